package com.wellevan.jiakao.datemodel;

/**
 * A row of portal_category; cid is the id its questions are filed under.
 */
public class PortalCategory extends CategoryBean {

    public PortalCategory(Long id, Long cid, String name, int count) {
        super(id, cid, name, count);
    }
}
