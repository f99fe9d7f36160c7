package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

/**  
 * <p>Title:GovernListOriginal.java</p>  
 * <p>Description:GovernListOriginal</p>  
 */
public class GovernListOriginal extends BaseOriginal<GovernList>{

}
