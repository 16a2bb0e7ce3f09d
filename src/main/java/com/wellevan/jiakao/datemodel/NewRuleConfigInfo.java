package com.wellevan.jiakao.datemodel;

import java.util.List;

/**
 * The new-rules config (asset mtjk_u2x6_new_rule_config.json): sections, each a list of
 * before/after pairs of rule texts with the parts that changed.
 */
public class NewRuleConfigInfo {
    private List<SectionsBean> sections;

    public List<SectionsBean> getSections() {
        return sections;
    }

    public static class SectionsBean {
        private String name;
        private String type;
        private List<List<ContentListBean>> content_list;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public List<List<ContentListBean>> getContent_list() {
            return content_list;
        }

        /**
         * One rule text. diff_type 1 colours each subcontent string with diff_color, 2 makes it
         * bold, 0 leaves the text plain.
         */
        public static class ContentListBean {
            private String content;
            private Integer diff_type;
            private String diff_color;
            private List<String> subcontent;

            public String getContent() {
                return content;
            }

            public Integer getDiff_type() {
                return diff_type;
            }

            public String getDiff_color() {
                return diff_color;
            }

            public List<String> getSubcontent() {
                return subcontent;
            }
        }
    }
}
