/*
 * Groups string constants: the static fields are key names for the user name, password, app data
 * and network address values, and IntentKey holds further key strings such as parentId and
 * getRootNode.
 */
package com.velvenor.manageproject.common;

public final class Constants {

    public static String USER_NAME = "user_name";
    public static String PASSWORD = "password";
    public static String APP_DATA = "app_data";
    public static String ADDRESS_NET = "address_net";

    private Constants() {

    }

    public interface IntentKey {
        String PARENT_ID = "parentId";
        String PARENT_NODE_TYPE = "parentNodeType";
        String GET_SUB_NODE ="getChildNode";
        String CAMERA ="Camera";
        String GET_ROOT_NODE = "getRootNode";
    }
}
