package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's IdSupplier (no device vendor service here): holds the ids the
 * device stand-in gives.
 */
public interface IdSupplier {
    String getOAID();
}
