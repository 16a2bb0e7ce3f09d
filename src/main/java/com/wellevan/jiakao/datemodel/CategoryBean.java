/*
 * Holds id, category id, name and count as public fields with getters and setters. The one
 * constructor sets all four fields, and id and cid are boxed, so either may be null.
 */
package com.wellevan.jiakao.datemodel;

/**
 * What a chapter and a special-item category share: the list page shows either through this.
 */
public class CategoryBean {
    public Long id;
    public Long cid;
    public String name;
    /**
     * A primitive that cannot be null. The setter accepts any int, including negatives.
     */
    public int count;

    public CategoryBean(Long id, Long cid, String name, int count) {
        this.id = id;
        this.cid = cid;
        this.name = name;
        this.count = count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
