package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's listener: receives the device's ids once the SDK has them.
 */
public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
