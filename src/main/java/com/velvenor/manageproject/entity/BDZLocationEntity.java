/*
 * Wraps the list of substation rows from the reply. Each RowsBean is a flat record of id, name,
 * icon, fault flag and coordinates, all strings. Both classes are Serializable, so the whole reply
 * can be serialized at once.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The substation list reply: its rows.
 */
public class BDZLocationEntity implements Serializable {
    /**
     * Null until set; callers should check it before looping, since a reply without rows leaves it
     * unset.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String name;
        /**
         * The icon is stored as given; nothing here loads or checks it.
         */
        private String icon;
        /**
         * ifFault is a string, not a boolean, so the caller must compare it with the exact value
         * the server sends.
         */
        private String ifFault;
        private String latitude;
        private String longitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIfFault() {
            return ifFault;
        }

        public void setIfFault(String ifFault) {
            this.ifFault = ifFault;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
