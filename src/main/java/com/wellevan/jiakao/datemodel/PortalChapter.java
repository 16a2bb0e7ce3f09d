package com.wellevan.jiakao.datemodel;

/**
 * A row of portal_chapter; cid is the id its questions are filed under.
 */
public class PortalChapter extends CategoryBean {

    public PortalChapter(Long id, Long cid, String name, int count) {
        super(id, cid, name, count);
    }
}
