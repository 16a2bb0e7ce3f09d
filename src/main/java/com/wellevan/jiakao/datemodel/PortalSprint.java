package com.wellevan.jiakao.datemodel;

/**
 * A sprint topic (portal_sprint). count is not stored: the sprint page fills it with the number
 * of the sprint's questions.
 */
public class PortalSprint {
    public Long id;
    public String name;
    public long count;

    public PortalSprint(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
