/*
 * Holds role codes 0 to 5. getRole maps codes 1 to 5 to Chinese titles. USUAL (0), and any code
 * outside 0 to 5, falls through to the final else and shares its label rather than getting one of
 * its own.
 */
package com.drametor.gardenfreeapp.config;

public class RoleConfig {
    public static final int USUAL = 0;//普通用户
    public static final int SERVICE = 1;//服务商
    public static final int WORKER = 2;//园区工作人员
    public static final int MANAGER = 3;//园区管理
    public static final int EMPLOYEE = 4;//平台员工
    public static final int COMPANY = 5;//企业用户

    public static String getRole(int role) {
        if (role == SERVICE)
            return "服务商";
        else if (role == WORKER)
            return "园区工作人员";
        else if (role == MANAGER)
            return "园区管理员";
        else if (role == EMPLOYEE)
            return "平台员工";
        else if (role == COMPANY)
            return "企业用户";
        else
            return "游客";
    }
}
