/*
 * Holds the rows of the configuration reply, each carrying its configuration as JSON text in
 * contentApp.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The dynamic configuration reply: rows whose contentApp holds the configuration as JSON text.
 */
public class ConfigOrignal implements Serializable {
    private ArrayList<ConfigModel> rows;

    public ArrayList<ConfigModel> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ConfigModel> rows) {
        this.rows = rows;
    }

    public static class ConfigModel implements Serializable {
        /**
         * Raw JSON text, parsed by whoever reads it.
         */
        private String contentApp;

        public String getContentApp() {
            return contentApp;
        }

        public void setContentApp(String contentApp) {
            this.contentApp = contentApp;
        }
    }
}
