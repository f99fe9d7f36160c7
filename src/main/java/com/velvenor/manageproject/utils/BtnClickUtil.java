/*
 * Debounces clicks through one static timestamp shared by every caller.
 */
package com.velvenor.manageproject.utils;

public class BtnClickUtil
{
    private static long lastClickTime;  
    
    public static boolean isFastClick()
    {  
        long time = System.currentTimeMillis();  
        long timeD = time - lastClickTime;
        // Only accepted clicks reset the timer: if a click is accepted at 5000, one at 5600 is
        // fast but one at 6100 is not.
        if (0 < timeD && timeD < 1000)
        {  
            return true;  
        }  
        lastClickTime = time;  
        return false;  
    }  
}
