/*
 * Row objects for a sectioned list built with the adapter library's SectionEntity. getItemType
 * turns the isHeader flag into the library's header or normal item type, which the adapter uses to
 * choose the row layout. Header rows hold only a head text; rule rows add a before and an after
 * rule.
 */
package com.wellevan.jiakao.datemodel;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of the new-rules list: a section head, or a rule of the section with its text before
 * and after the change.
 */
public class NewRuleInfo implements SectionEntity {
    private final String head;
    private final boolean isHeader;
    private String type;
    private NewRuleConfigInfo.SectionsBean.ContentListBean before;
    private NewRuleConfigInfo.SectionsBean.ContentListBean after;

    public NewRuleInfo(String head, boolean isHeader) {
        this.head = head;
        this.isHeader = isHeader;
    }

    public NewRuleInfo(String head, String type, NewRuleConfigInfo.SectionsBean.ContentListBean before,
                       NewRuleConfigInfo.SectionsBean.ContentListBean after) {
        // Delegates to the header constructor with isHeader false, so a row built this way always
        // reports NORMAL_TYPE, while head still keeps the string passed in.
        this(head, false);
        this.type = type;
        this.before = before;
        this.after = after;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        return isHeader ? SectionEntity.HEADER_TYPE : SectionEntity.NORMAL_TYPE;
    }

    public String getHead() {
        return head;
    }

    public NewRuleConfigInfo.SectionsBean.ContentListBean getBefore() {
        return before;
    }

    public void setBefore(NewRuleConfigInfo.SectionsBean.ContentListBean before) {
        this.before = before;
    }

    public NewRuleConfigInfo.SectionsBean.ContentListBean getAfter() {
        return after;
    }

    public void setAfter(NewRuleConfigInfo.SectionsBean.ContentListBean after) {
        this.after = after;
    }
}
