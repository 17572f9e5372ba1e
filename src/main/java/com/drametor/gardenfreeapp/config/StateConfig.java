/*
 * Holds review state codes from -1 to 2 as plain int constants.
 */
package com.drametor.gardenfreeapp.config;

public class StateConfig {


    public static final int NO = -1; //未添加
    public static final int ING = 0;//审核中
    public static final int SUCESS = 1;//审核通过
    public static final int FAIL = 2;//审核未通过
}
