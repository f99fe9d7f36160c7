/*
 * Reads a rows list of configuration items, each holding a single contentApp string; none of these
 * types is Serializable.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 动态配置应答
 */
public class ConfigOrignal {
    private ArrayList<ConfigModel> rows;

    public ArrayList<ConfigModel> getRows() {
        return rows;
    }

    /**
     * 一项配置
     */
    public static class ConfigModel {
        private String contentApp;

        public String getContentApp() {
            return contentApp;
        }
    }
}
