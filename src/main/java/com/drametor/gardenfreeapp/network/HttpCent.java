/*
 * Builds one OkGo POST request per server operation and returns it without sending it; the caller
 * executes it with its own callback. Every method follows the same path. It fills a new HttpParams
 * with form fields, joins a relative endpoint to the base address through getUrl, and attaches the
 * params to the request. The shared state is only read: the signed-in user's id from AuthManager,
 * and the current coordinates from LocationManeger. Both are read when the request is built, not
 * when it is sent. Methods that call getAuth() without an isLogin() check need a login to exist
 * before they are called.
 */
package com.drametor.gardenfreeapp.network;

import android.text.TextUtils;

import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * Holds only static factories and no fields, so nothing carries over between calls. Each call
 * creates its own HttpParams, and two requests never share a parameter set.
 */
public class HttpCent {

    /** 服务器地址: the system property "park.server" points runs and tests at another server */
    public static String getUrl(String url) {
        // Reads the property on every call, so a new "park.server" value applies to the next
        // request built. The path is appended as it is. The default base already ends with a
        // slash, so paths here have no leading slash. An override must also end with one, or the
        // two parts run together. For example, getUrl("app/user/login") gives the base followed
        // directly by app/user/login.
        return System.getProperty("park.server", "http://203.0.113.10:8080/park/") + url;
    }

    /**
     * The isCode flag picks both the form key and the endpoint for the same second argument.
     * login(p, "1234", true) sends phone and code to app/user/phone_login. login(p, "1234", false)
     * sends the same string as password to app/user/login. The final cast is needed because
     * request has the raw PostRequest type, so params(...) returns its erased base type.
     */
    public static PostRequest login(String phone, String code, boolean isCode) {
        HttpParams params = new HttpParams();
        // The phone goes out on both branches, so it is added before the branch. The empty boolean
        // array passes no replace flag, which leaves the library's default for a repeated key.
        params.put("phone", phone, new boolean[0]);
        PostRequest request;
        if (isCode) {
            params.put("code", code, new boolean[0]);
            request = OkGo.post(getUrl("app/user/phone_login"));
        } else {
            params.put("password", code, new boolean[0]);
            request = OkGo.post(getUrl("app/user/login"));
        }
        // Both branches only pick the URL and the second field, so a single params(...) call here
        // serves both requests.
        return (PostRequest) request.params(params);
    }

    /**
     * Sends only the phone, to app/user/reg. Unlike basseCode, it adds no type field.
     */
    public static PostRequest code(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        return OkGo.post(getUrl("app/user/reg")).params(params);
    }

    /**
     * Sends the same phone field as code, but to app/user/reg_code, with type fixed at 1.
     */
    public static PostRequest basseCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        params.put("type", 1, new boolean[0]);
        return OkGo.post(getUrl("app/user/reg_code")).params(params);
    }

    /**
     * All three values are sent exactly as given, with the new password under newPassword. Nothing
     * is checked or trimmed here, so an empty code or password reaches the server unchanged.
     */
    public static PostRequest forget(String phone,String code,String password) {
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("newPassword", password, new boolean[0]);
        return OkGo.post(getUrl("app/user/forgo_password")).params(params);
    }


    //注册
    public static PostRequest register(String phone, String code, String password, String inviteCode) {
        // Sends every field with no filtering, unlike the eight-argument overload, which drops
        // empty optional fields. Here the invite code goes under the key invite_code.
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("password", password, new boolean[0]);
        params.put("invite_code", inviteCode, new boolean[0]);
        return OkGo.post(getUrl("app/user/register")).params(params);
    }

    /**
     * Sends only the third-party token and its type, with no phone. bindLogin is the variant that
     * pairs such a token with a phone and code.
     */
    public static PostRequest thirdLogin(String token, String type) {
        HttpParams params = new HttpParams();
        params.put("token", token, new boolean[0]);
        params.put("type", type, new boolean[0]);
        return OkGo.post(getUrl("app/user/thirdparty_login")).params(params);
    }

    /**
     * Posts to the same app/user/phone_login endpoint as the code branch of login. It adds token
     * and type, so one request carries both the code check and the third-party identity.
     */
    public static PostRequest bindLogin(String phone, String code, String type, String token, String imgUrl, String name) {
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("type", type, new boolean[0]);
        // img and name are optional. TextUtils.isEmpty is true for both null and "", so either
        // case leaves the field out instead of sending an empty value.
        if (!TextUtils.isEmpty(imgUrl)) {
            params.put("img", imgUrl, new boolean[0]);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name, new boolean[0]);
        }
        return OkGo.post(getUrl("app/user/phone_login")).params(params);
    }

    /**
     * Overload for registration that carries a third-party identity. It uses the same endpoint as
     * the four-argument form, but sends the invite code under inviteCode rather than invite_code,
     * so each overload keeps its own key.
     */
    public static PostRequest register(String phone, String code, String password, String inviteCode, String token, String type, String name,
                                       String imgUrl) {
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("password", password, new boolean[0]);
        params.put("inviteCode", inviteCode, new boolean[0]);
        // Each of the four optional fields is dropped when null or empty. A plain phone
        // registration through this overload therefore sends only phone, code, password and
        // inviteCode.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token, new boolean[0]);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type, new boolean[0]);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name, new boolean[0]);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            params.put("img", imgUrl, new boolean[0]);
        }
        return OkGo.post(getUrl("app/user/register")).params(params);
    }

    //设置密码
    public static PostRequest setPassword(String password) {
        // The user id comes from the current login. This method, like every other one that calls
        // getAuth() without an isLogin() check, must only run after sign-in. Methods such as
        // getNeedDet check first and still work for guests.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId(), new boolean[0]);
        params.put("password", password, new boolean[0]);
        return OkGo.post(getUrl("app/user/set_password")).params(params);
    }

    //修改密码
    public static PostRequest changePassword (String oldPass,String newPass) {
        // Both passwords are sent as given, old under oldPassword and new under newPassword. The
        // userId is taken from the login, so the request always targets the signed-in account,
        // whatever the caller holds.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId(), new boolean[0]);
        params.put("oldPassword", oldPass, new boolean[0]);
        params.put("newPassword", newPass, new boolean[0]);
        return OkGo.post(getUrl("app/user/change_password")).params(params);
    }

    //获取用户信息
    public static PostRequest getUser () {
        // The body holds only the current user's id. The server works out which profile to return
        // from that alone.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId(), new boolean[0]);
        return OkGo.post(getUrl("app/user/my_info")).params(params);
    }
    /**
     * Sends every field under a "user." prefix, and all four are always present. A caller that
     * changes only the name must still pass the current img and sex, because whatever is passed is
     * sent. sex travels as an int.
     */
    public static PostRequest saveUser (String img,String name,int sex) {
        HttpParams params = new HttpParams();
        params.put("user.id", AuthManager.getAuth().getId(), new boolean[0]);
        params.put("user.name", name, new boolean[0]);
        params.put("user.img", img, new boolean[0]);
        params.put("user.sex", sex, new boolean[0]);
        return OkGo.post(getUrl("app/user/edit")).params(params);
    }


    /**
     * The id string is sent unchanged under the plural key userIds. Nothing here splits or checks
     * it.
     */
    public static PostRequest queryUser(String id){
        HttpParams params = new HttpParams();
        params.put("userIds",id,new boolean[0]);
        return OkGo.post(getUrl("app/user/query_user")).params(params);
    }

    /**
     * Mirrors queryUser. The string goes unchanged under groupIds, to a separate endpoint.
     */
    public static PostRequest queryGroup(String id){
        HttpParams params = new HttpParams();
        params.put("groupIds",id,new boolean[0]);
        return OkGo.post(getUrl("app/user/query_group")).params(params);
    }


    //实名认证
    public static PostRequest real(String realname,String idCard,String positiveImg,String negativeImg,String handImg) {
        // Posts to the same app/user/edit endpoint as saveUser, but with "real." keys instead of
        // "user." keys, so the server gets a different group of fields. real.id is always sent as
        // 0, and real.user_id always comes from the login.
        HttpParams params = new HttpParams();
        params.put("real.id",0,new boolean[0]);
        params.put("real.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("real.real_name",realname,new boolean[0]);
        params.put("real.id_card",idCard,new boolean[0]);
        params.put("real.positive_img",positiveImg,new boolean[0]);
        params.put("real.negative_img",negativeImg,new boolean[0]);
        params.put("real.hand_img",handImg,new boolean[0]);
        return OkGo.post(getUrl("app/user/edit")).params(params);
    }

    //关于我们
    public static PostRequest aboutUs() {
        // Carries no body fields and attaches no params. The request is just the endpoint.
        return OkGo.post(getUrl("app/user/about_us"));
    }


    //获取app新版本
    public static PostRequest update() {
        // The platform is fixed to "android" under type. check builds an identical request to the
        // same endpoint.
        HttpParams params = new HttpParams();
        params.put("type", "android", new boolean[0]);
        return OkGo.post(getUrl("app/home/get_version")).params(params);
    }


    //添加银行卡
    public static PostRequest bankAdd(String name,String bankName,String number) {
        // Every bank field is sent with the current user's id. The card number is a String, so
        // leading zeros and the exact digits reach the server untouched.
        HttpParams params = new HttpParams();
        params.put("bank.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("bank.user_name",name,new boolean[0]);
        params.put("bank.bank_name",bankName,new boolean[0]);
        params.put("bank.bank_card",number,new boolean[0]);
        return OkGo.post(getUrl("app/bank/bank_add")).params(params);
    }

    //删除银行卡
    public static PostRequest bankDelete(int id) {
        // Sends only the card record's id under bank.id. No user id is attached to this request.
        HttpParams params = new HttpParams();
        params.put("bank.id",id,new boolean[0]);
        return OkGo.post(getUrl("app/bank/bank_delete")).params(params);
    }

    //银行卡列表
    public static PostRequest bankList() {
        // The current user's id is the only field, so the list always belongs to whoever is signed
        // in.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/bank/bank_list")).params(params);
    }

    //提现
    public static PostRequest withdraw(int id,String money) {
        // money is a String, so the text the caller formats is sent as is, with no rounding or
        // parsing here. bank_id is a card record id, the same kind of id that bankDelete takes.
        HttpParams params = new HttpParams();
        params.put("user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("bank_id",id,new boolean[0]);
        params.put("money",money,new boolean[0]);
        return OkGo.post(getUrl("app/bank/apply_withdraw")).params(params);
    }

    //手续费
    public static PostRequest getTaxRate() {
        // A fixed case of getValue: both post to app/home/dictionary, and this one always asks for
        // the code "poundage".
        HttpParams params = new HttpParams();
        params.put("code","poundage",new boolean[0]);
        return OkGo.post(getUrl("app/home/dictionary")).params(params);
    }

    //首页轮播
    public static PostRequest banner(int type) {
        // Always asks for page 1 with 10 entries, so at most the first ten banners of the given
        // type come back. Any paging has to be added here.
        HttpParams params = new HttpParams();
        params.put("pageNumber",1,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("type",type,new boolean[0]);
        return OkGo.post(getUrl("app/banner/banner_list")).params(params);
    }

    //分享数量
    public static PostRequest shareCircle(int id) {
        // Sends the current user's id and the circle id to app/circle/share. No count is sent from
        // the client.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("circleId",id,new boolean[0]);
        return OkGo.post(getUrl("app/circle/share")).params(params);
    }

    //资金明细
    public static PostRequest getParticulars(int page) {
        // Shares app/bank/account_details with getCoin. money_type 0 selects this list; getCoin
        // sends 1 and adds a type filter. banner and getNearGarden use 1 as the first page, so
        // with 10 per page, page 3 covers entries 21 to 30.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("money_type",0,new boolean[0]);
        return OkGo.post(getUrl("app/bank/account_details")).params(params);
    }

    //金币明细
    public static PostRequest getCoin(int page,int type) {
        // Same endpoint and paging as getParticulars, with money_type fixed at 1. The extra type
        // argument is passed through unchanged as a filter.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("money_type",1,new boolean[0]);
        params.put("type",type,new boolean[0]);
        return OkGo.post(getUrl("app/bank/account_details")).params(params);
    }

    //优惠券列表
    public static PostRequest getCoupon(int page) {
        // Pages of 10 coupons for the signed-in user. page is sent as given, with no lower bound
        // checked here.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        return OkGo.post(getUrl("app/user/coupon_list")).params(params);
    }

    //获取APP更新
    public static PostRequest check() {
        // Builds exactly the same request as update: type "android" to app/home/get_version.
        HttpParams params = new HttpParams();
        params.put("type","android",new boolean[0]);
        return OkGo.post(getUrl("app/home/get_version")).params(params);
    }

    /**
     * Posts feedback to app/user/add_feedback. The id argument becomes siteId, and img is sent as
     * a single string field.
     */
    public static PostRequest addNote(String content,String img,int id) {
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("content",content,new boolean[0]);
        params.put("img",img,new boolean[0]);
        params.put("siteId",id,new boolean[0]);
        return OkGo.post(getUrl("app/user/add_feedback")).params(params);
    }

    /**
     * Lists the signed-in user's feedback in pages of 10, using the same paging fields as the
     * other list calls.
     */
    public static PostRequest userFeedBack(int page) {
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        return OkGo.post(getUrl("app/user/user_feedback")).params(params);
    }

    /**
     * Lists the signed-in user's messages in pages of 10. The user id is read without a login
     * check.
     */
    public static PostRequest getMessage(int page) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        return OkGo.post(getUrl("app/user/message")).params(params);
    }

    /**
     * The amount arrives as text and goes under money; the payment kind goes under payType. The
     * user id comes from the login, so the charge always targets the signed-in account.
     */
    public static PostRequest pay(String price,String type) {
        HttpParams params = new HttpParams();
        params.put("money",price,new boolean[0]);
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("payType",type,new boolean[0]);
        return OkGo.post(getUrl("app/order/user_charge")).params(params);
    }

    /**
     * Attaches an empty HttpParams, so the request carries no fields, the same as aboutUs.
     */
    public static PostRequest getCity() {
        HttpParams params = new HttpParams();
        return OkGo.post(getUrl("app/home/citys")).params(params);
    }

    /**
     * Sends the given city name under city. The area list returned depends on that string alone.
     */
    public static PostRequest getArea(String name) {
        HttpParams params = new HttpParams();
        params.put("city",name,new boolean[0]);
        return OkGo.post(getUrl("app/home/areas")).params(params);
    }

    //企业申请状态
    public static PostRequest getApply() {
        // Asks for the signed-in user's application state. The only field is the user id.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/apply/get_state")).params(params);
    }

    //选择园区
    public static PostRequest getChooseSite(int page) {
        // Uses a page size of 20, not the 10 used by most other lists, so page 2 here starts at
        // entry 21.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",20,new boolean[0]);
        return OkGo.post(getUrl("app/site/choose_site_list")).params(params);
    }

    //企业申请
    public static PostRequest applyCompany(int id,String name, String logo, int site, String phone, String address,double lng, double lat,
                                           String trueAdd,String businessLicense,String industryName,String comPhoto,String linkUrl) {
        // A zero id leaves apply.id out, and any other id includes it. The same site_company
        // endpoint therefore serves both a new record and an existing one. Every other field is
        // always sent.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("apply.id",id,new boolean[0]);
        }
        params.put("apply.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("apply.company_name", name,new boolean[0]);
        params.put("apply.logo", logo,new boolean[0]);
        params.put("apply.site_id", site,new boolean[0]);
        params.put("apply.phone", phone,new boolean[0]);
        params.put("apply.address", address,new boolean[0]);
        // Coordinates are doubles here and go out as numbers. Several other methods pass them as
        // strings.
        params.put("apply.longitude", lng,new boolean[0]);
        params.put("apply.latitude", lat,new boolean[0]);
        params.put("apply.com_address", trueAdd,new boolean[0]);
        params.put("apply.license_img", businessLicense,new boolean[0]);
        params.put("apply.industry_name", industryName,new boolean[0]);
        params.put("apply.com_photo", comPhoto,new boolean[0]);
        params.put("apply.link_url", linkUrl,new boolean[0]);
        return OkGo.post(getUrl("app/apply/site_company")).params(params);
    }

    //商家申请
    public static PostRequest applyBusiness(int id,String name, int typeId, String phone, String address, String positiveImg, String backImg,String licenseImg,
                                            String province,String city,String area,double lng,double lat,String trueAdd) {
        // Uses the same id rule as applyCompany: shop.id is sent only when id is nonzero. The
        // coordinates are doubles, and province, city and area go under plural keys.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("shop.id",id,new boolean[0]);
        }
        params.put("shop.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("shop.shop_name", name,new boolean[0]);
        params.put("shop.type", typeId,new boolean[0]);
        params.put("shop.phone", phone,new boolean[0]);
        params.put("shop.address", address,new boolean[0]);
        params.put("shop.positive_img", positiveImg,new boolean[0]);
        params.put("shop.back_img", backImg,new boolean[0]);
        params.put("shop.business_license", licenseImg,new boolean[0]);
        params.put("shop.provinces", province,new boolean[0]);
        params.put("shop.citys", city,new boolean[0]);
        params.put("shop.areas", area,new boolean[0]);
        params.put("shop.longitude", lng,new boolean[0]);
        params.put("shop.latitude", lat,new boolean[0]);
        params.put("shop.loc_address", trueAdd,new boolean[0]);
        return OkGo.post(getUrl("app/shop/apply_shop")).params(params);
    }

    //员工申请
    public static PostRequest applyWorker(int id,String name, String idNumber, int siteId, String position, String photo,
                                          String positiveImg, String backImg,String handImg) {
        // A zero id omits apply.id. The staff fields, including three identity images and a head
        // image, are always sent to app/apply/site_staff.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("apply.id",id,new boolean[0]);
        }
        params.put("apply.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("apply.staff_name", name,new boolean[0]);
        params.put("apply.id_number", idNumber,new boolean[0]);
        params.put("apply.site_id", siteId,new boolean[0]);
        params.put("apply.position", position,new boolean[0]);
        params.put("apply.head_img", photo,new boolean[0]);
        params.put("apply.positive_img", positiveImg,new boolean[0]);
        params.put("apply.back_img", backImg,new boolean[0]);
        params.put("apply.handheld_img", handImg,new boolean[0]);
        return OkGo.post(getUrl("app/apply/site_staff")).params(params);
    }

    //员工申请
    public static PostRequest applyAdmin(int id,String name, String idNumber, int siteId, String position, String photo,
                                         String positiveImg, String backImg,String handImg) {
        // Sends the same fields as applyWorker and differs only in the endpoint. A change to one
        // field list usually belongs in both.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("apply.id",id,new boolean[0]);
        }
        params.put("apply.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("apply.staff_name", name,new boolean[0]);
        params.put("apply.id_number", idNumber,new boolean[0]);
        params.put("apply.site_id", siteId,new boolean[0]);
        params.put("apply.position", position,new boolean[0]);
        params.put("apply.head_img", photo,new boolean[0]);
        params.put("apply.positive_img", positiveImg,new boolean[0]);
        params.put("apply.back_img", backImg,new boolean[0]);
        params.put("apply.handheld_img", handImg,new boolean[0]);
        return OkGo.post(getUrl("app/apply/site_staff_admiin")).params(params);
    }

    //集合配置
    public static PostRequest getConfig() {
        // Sends no fields and fetches the combined type configuration from app/site/type_gather.
        HttpParams params = new HttpParams();
        return OkGo.post(getUrl("app/site/type_gather")).params(params);
    }

    //添加园区
    public static PostRequest addGarden(int id,String logo, String name, String address, String banner,
                                        String industryName,String subdivision,String spatialArrangement, String guidance,
                                        String floorArea, String coverArea,String introduce, String honourImg, String plotRatio,
                                        String landStatus, String siteCoverage, String greeningRate, String completedTime,
                                        String alongActivate, String investmentIntensity,String netOutput, String taxRevenue,
                                        String siteType,String siteService, String admittanceCriterion, String siteFacility,
                                        String siteFacilityImg, String transportation,String business, String perimeter,
                                        String bankingOutlets, String other, double lat, double lng, String provinces,
                                        String citys, String areas, String locAddress, String developers,String operator) {
        // A zero id omits site.id, so the same site_add endpoint creates or updates. Every one of
        // the many text fields is sent even when empty, so callers must pass the current value for
        // fields they do not change.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("site.id",id,new boolean[0]);
        }
        params.put("site.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("site.logo_img", logo,new boolean[0]);
        params.put("site.site_name", name,new boolean[0]);
        params.put("site.address", address,new boolean[0]);
        params.put("site.banner", banner,new boolean[0]);
        params.put("site.industry_name", industryName,new boolean[0]);
        params.put("site.subdivision", subdivision,new boolean[0]);
        params.put("site.spatial_arrangement", spatialArrangement,new boolean[0]);
        params.put("site.guidance", guidance,new boolean[0]);
        params.put("site.floor_area", floorArea,new boolean[0]);
        params.put("site.cover_an_area", coverArea,new boolean[0]);
        params.put("site.introduce", introduce,new boolean[0]);
        params.put("site.honour_img", honourImg,new boolean[0]);
        params.put("site.plot_ratio", plotRatio,new boolean[0]);
        params.put("site.land_status", landStatus,new boolean[0]);
        params.put("site.site_coverage", siteCoverage,new boolean[0]);
        params.put("site.greening_rate",greeningRate,new boolean[0]);
        params.put("site.completed_time", completedTime,new boolean[0]);
        params.put("site.along_activate", alongActivate,new boolean[0]);
        params.put("site.investment_intensity", investmentIntensity,new boolean[0]);
        params.put("site.net_output", netOutput,new boolean[0]);
        params.put("site.tax_revenue",taxRevenue,new boolean[0]);
        params.put("site.site_type", siteType,new boolean[0]);
        params.put("site.site_service", siteService,new boolean[0]);
        params.put("site.admittance_criterion", admittanceCriterion,new boolean[0]);
        params.put("site.site_facility",siteFacility,new boolean[0]);
        params.put("site.site_facility_img", siteFacilityImg,new boolean[0]);
        params.put("site.transportation", transportation,new boolean[0]);
        params.put("site.business", business,new boolean[0]);
        params.put("site.perimeter", perimeter,new boolean[0]);
        params.put("site.banking_outlets", bankingOutlets,new boolean[0]);
        params.put("site.other", other,new boolean[0]);
        // The parameters arrive as lat then lng but are mapped by name: longitude from lng and
        // latitude from lat. Swapping the arguments at a call site would swap them on the server.
        params.put("site.longitude", lng,new boolean[0]);
        params.put("site.latitude", lat,new boolean[0]);
        params.put("site.province", provinces,new boolean[0]);
        params.put("site.city", citys,new boolean[0]);
        params.put("site.area", areas,new boolean[0]);
        params.put("site.loc_address", locAddress,new boolean[0]);
        params.put("site.developers", developers,new boolean[0]);
        params.put("site.operator", operator,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_add")).params(params);
    }

    //用户园区
    public static PostRequest getUserGarden(int page) {
        // Lists the signed-in user's own sites in pages of 10 from app/site/user_site_list.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        return OkGo.post(getUrl("app/site/user_site_list")).params(params);
    }

    //园区列表
    public static PostRequest getGarden(int page,String industry, String key, String city,String isReco,String lat,String lng) {
        // Sends industry, key, city and is_reco as filters, with 10 per page, to
        // app/site/site_list. That endpoint is shared by four other site queries.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("industry",industry,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("is_reco",isReco,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_list")).params(params);
    }
    //园区列表搜索
    public static PostRequest searchGarden(int page,String industry, String key, String city,String isReco,String lat,String lng) {
        // Sends the same endpoint and paging as getGarden, but is_reco is fixed at 0 and no city
        // field is sent.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("industry",industry,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("is_reco",0,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_list")).params(params);
    }

    //园区地图
    public static PostRequest getGardens(int page,String industry, String key, String city,String isReco,String lat,String lng) {
        // Same filters as getGarden with a page size of 40, so one page holds more sites for the
        // map view.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",40,new boolean[0]);
        params.put("industry",industry,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("is_reco",isReco,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_list")).params(params);
    }

    //园区列表
    public static PostRequest getGardenNear(int page,int size,String industry, String key, String city,String isReco,String lat,String lng) {
        // The caller picks the page size. This variant adds longitude and latitude and fixes state
        // at 1, which the other list variants do not send.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",size,new boolean[0]);
        params.put("industry",industry,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("is_reco",isReco,new boolean[0]);
        params.put("longitude",lng,new boolean[0]);
        params.put("latitude",lat,new boolean[0]);
        params.put("state",1,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_list")).params(params);
    }

    /**
     * Asks for page 1 with a page size of 1, so at most one site comes back. state is fixed at 1
     * and is_reco is sent as an empty string.
     */
    public static PostRequest getNearGarden(String lng,String lat) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",1,new boolean[0]);
        params.put("pageSize",1,new boolean[0]);
        params.put("longitude",lng,new boolean[0]);
        params.put("latitude",lat,new boolean[0]);
        params.put("state",1,new boolean[0]);
        params.put("is_reco","",new boolean[0]);
        return OkGo.post(getUrl("app/site/site_list")).params(params);
    }

    //园区详情
    public static PostRequest getGardenInfo(int id) {
        // Sends only the site id. Unlike landDet and placeDet, no user id is added even when
        // signed in.
        HttpParams params = new HttpParams();
        params.put("id",id,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_det")).params(params);
    }

    //添加需求
    public static PostRequest addNeed(int id,String userName, String phone, String siteType, int type, String needTitle,
                                      String needDesc, String siteArea, String needTime, String floor, String weight,
                                      String companyReg, String doubleGenService, String evaluation, String accommodation, String qualification,
                                      String businessQualification, String medicalQualification, String foodQuality, String ventilationPipe, String siteDecorate,
                                      String sewageTreatment, String naturalGas, String steamPipe, String devicePlatform, String distributionWay,
                                      String protectiveDistance, String freightChannel, String otherNeed, String province, String city, String area) {
        // A zero id omits need.id, so need_add both creates and edits. All other fields are always
        // sent, and user_id always comes from the login.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("need.id",id,new boolean[0]);
        }
        params.put("need.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("need.user_name",userName,new boolean[0]);
        params.put("need.phone",phone,new boolean[0]);
        params.put("need.site_type",siteType,new boolean[0]);
        params.put("need.type",type,new boolean[0]);
        params.put("need.need_title",needTitle,new boolean[0]);
        params.put("need.need_desc",needDesc,new boolean[0]);
        params.put("need.site_area",siteArea,new boolean[0]);
        params.put("need.need_time",needTime,new boolean[0]);
        params.put("need.floor",floor,new boolean[0]);
        params.put("need.weight",weight,new boolean[0]);
        params.put("need.company_reg",companyReg,new boolean[0]);
        params.put("need.double_gen_service",doubleGenService,new boolean[0]);
        params.put("need.evaluation",evaluation,new boolean[0]);
        params.put("need.accommodation",accommodation,new boolean[0]);
        params.put("need.qualification",qualification,new boolean[0]);
        params.put("need.business_qualification",businessQualification,new boolean[0]);
        params.put("need.medical_qualification",medicalQualification,new boolean[0]);
        params.put("need.food_quality",foodQuality,new boolean[0]);
        params.put("need.ventilation_pipe",ventilationPipe,new boolean[0]);
        params.put("need.site_decorate",siteDecorate,new boolean[0]);
        params.put("need.sewage_treatment",sewageTreatment,new boolean[0]);
        params.put("need.natural_gas",naturalGas,new boolean[0]);
        params.put("need.steam_pipe",steamPipe,new boolean[0]);
        params.put("need.device_platform",devicePlatform,new boolean[0]);
        params.put("need.distribution_way",distributionWay,new boolean[0]);
        params.put("need.protective_distance",protectiveDistance,new boolean[0]);
        params.put("need.freight_channel",freightChannel,new boolean[0]);
        params.put("need.other_need",otherNeed,new boolean[0]);
        params.put("need.province",province,new boolean[0]);
        params.put("need.city",city,new boolean[0]);
        params.put("need.area",area,new boolean[0]);
        return OkGo.post(getUrl("app/need/need_add")).params(params);
    }

    //更新需求
    public static PostRequest updateDemand(int id,int state) {
        // Reuses need_add with only need.id, the user id and need.state, so the server receives a
        // partial record. need.id is always sent here, even when it is 0.
        HttpParams params = new HttpParams();
        params.put("need.id",id,new boolean[0]);
        params.put("need.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("need.state",state,new boolean[0]);
        return OkGo.post(getUrl("app/need/need_add")).params(params);
    }
    //更新需求
    public static PostRequest delDemand(int id,int isDel) {
        // Same partial-record pattern as updateDemand, but the changed field is need.is_del
        // instead of need.state.
        HttpParams params = new HttpParams();
        params.put("need.id",id,new boolean[0]);
        params.put("need.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("need.is_del",isDel,new boolean[0]);
        return OkGo.post(getUrl("app/need/need_add")).params(params);
    }

    //需求列表
    public static PostRequest getNeed(int page, int pageSize, String key, boolean isUser) {
        // The caller picks the page size. userId is added only when isUser is true, which narrows
        // the list to the signed-in user. key is always sent.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",pageSize,new boolean[0]);
        if (isUser){
            params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        }
        params.put("key",key,new boolean[0]);
        return OkGo.post(getUrl("app/need/need_list")).params(params);
    }

    //需求详情
    public static PostRequest getNeedDet(int id) {
        // userId is added only after isLogin() confirms a login, so guests can still build this
        // request.
        HttpParams params = new HttpParams();
        params.put("id", id,new boolean[0]);
        if (AuthManager.isLogin()){
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }
        return OkGo.post(getUrl("app/need/need_det")).params(params);
    }

    //购买需求
    public static PostRequest buyNeed(int id) {
        // Follows the same guard as getNeedDet. When nobody is signed in, the request carries only
        // needId.
        HttpParams params = new HttpParams();
        params.put("needId", id,new boolean[0]);
        if (AuthManager.isLogin()){
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }
        return OkGo.post(getUrl("app/need/buy_need")).params(params);
    }

    //收藏
    public static PostRequest collect(int type,int id) {
        // Sends the target's type and id under bizId, plus the current user's id. The user id is
        // read without a login check.
        HttpParams params = new HttpParams();
        params.put("type",type,new boolean[0]);
        params.put("bizId",id,new boolean[0]);
        params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/collect/collect")).params(params);
    }

    //收藏列表
    public static PostRequest getCollect(int type,int page) {
        // Reads the current coordinates from LocationManeger while the request is built. A later
        // location change does not update a request that was built earlier.
        HttpParams params = new HttpParams();
        params.put("type", type,new boolean[0]);
        params.put("pageNumber", page,new boolean[0]);
        params.put("pageSize", 10,new boolean[0]);
        params.put("longitude", LocationManeger.getLng(),new boolean[0]);
        params.put("latitude", LocationManeger.getLat(),new boolean[0]);
        params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/collect/list")).params(params);
    }

    //举报
    public static PostRequest report(int type,int id, String title,String describe,String img) {
        // Sends every report field under a "report." prefix. The user id is taken from the login,
        // not from the caller.
        HttpParams params = new HttpParams();
        params.put("report.type", type,new boolean[0]);
        params.put("report.biz_id", id,new boolean[0]);
        params.put("report.title", title,new boolean[0]);
        params.put("report.describe", describe,new boolean[0]);
        params.put("report.img", img,new boolean[0]);
        params.put("report.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/user/report")).params(params);
    }

    //添加活动
    public static PostRequest addActive(String name, String time, String address, String price,
                                        String details, String lng, String lat,String cover,
                                        String endTime,String detailsImg,String locAddress) {
        // Coordinates are strings here, not doubles. Every field is always sent, and there is no
        // id, so this always publishes a new activity.
        HttpParams params = new HttpParams();
        params.put("activity.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("activity.activity_name", name,new boolean[0]);
        params.put("activity.activity_time", time,new boolean[0]);
        params.put("activity.address", address,new boolean[0]);
        params.put("activity.price", price,new boolean[0]);
        params.put("activity.details", details,new boolean[0]);
        params.put("activity.longitude", lng,new boolean[0]);
        params.put("activity.latitude", lat,new boolean[0]);
        params.put("activity.cover_img", cover,new boolean[0]);
        params.put("activity.end_time", endTime,new boolean[0]);
        params.put("activity.details_img", detailsImg,new boolean[0]);
        params.put("activity.loc_address", locAddress,new boolean[0]);


        return OkGo.post(getUrl("app/activity/publish")).params(params);
    }

    //活动列表
    public static PostRequest active(int page,int pageSize,int siteId,boolean isPerson) {
        // Sends either userId, when isPerson is true, or siteId, never both. For example,
        // active(1, 10, 5, true) sends userId and leaves the 5 unused, while active(1, 10, 5,
        // false) sends siteId 5 and no user id.
        HttpParams params = new HttpParams();
        params.put("pageNumber", page,new boolean[0]);
        params.put("pageSize", pageSize,new boolean[0]);
        params.put("longitude", LocationManeger.getLng(),new boolean[0]);
        params.put("latitude", LocationManeger.getLat(),new boolean[0]);
        if (isPerson){
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }else {
            params.put("siteId", siteId,new boolean[0]);
        }
        return OkGo.post(getUrl("app/activity/list")).params(params);
    }

    //活动列表
    public static PostRequest activeGarden(int page,int pageSize,int siteId,boolean isPerson) {
        // The same either-or rule as active, with type fixed at 1 added on top. Both reach
        // app/activity/list.
        HttpParams params = new HttpParams();
        params.put("pageNumber", page,new boolean[0]);
        params.put("pageSize", pageSize,new boolean[0]);
        params.put("longitude", LocationManeger.getLng(),new boolean[0]);
        params.put("latitude", LocationManeger.getLat(),new boolean[0]);
        if (isPerson){
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }else {
            params.put("siteId", siteId,new boolean[0]);
        }
        params.put("type", 1,new boolean[0]);
        return OkGo.post(getUrl("app/activity/list")).params(params);
    }

    //活动详情
    public static PostRequest getActive(int id) {
        // userId is sent only when signed in, so a guest's request holds just the activity id.
        HttpParams params = new HttpParams();
        params.put("id", id,new boolean[0]);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getAuth().getId(), new boolean[0]);
        }
        return OkGo.post(getUrl("app/activity/get_activity")).params(params);
    }

    //活动预约
    public static PostRequest bookApply(int id,int num,String name, String phone, String desc) {
        // desc is sent as remarks. userId is added only for a signed-in user, so a guest booking
        // carries only the form fields.
        HttpParams params = new HttpParams();
        params.put("activityId", id,new boolean[0]);
        params.put("num", num,new boolean[0]);
        params.put("name", name,new boolean[0]);
        params.put("phone", phone,new boolean[0]);
        params.put("remarks", desc,new boolean[0]);
        if (AuthManager.isLogin()) {
            params.put("userId",  AuthManager.getAuth().getId(),new boolean[0]);
        }
        return OkGo.post(getUrl("app/activity/create")).params(params);
    }

    //报名列表
    public static PostRequest getBook(int id,int page) {
        // Lists sign-ups for one activity in pages of 10. No user id is attached.
        HttpParams params = new HttpParams();
        params.put("activityId", id,new boolean[0]);
        params.put("pageNumber", page,new boolean[0]);
        params.put("pageSize", 10,new boolean[0]);
        return OkGo.post(getUrl("app/activity/sign_user_list")).params(params);
    }

    //个人活动
    public static PostRequest userActive(int page) {
        // Adds the current coordinates and the user id. It lists the signed-in user's activities
        // in pages of 10.
        HttpParams params = new HttpParams();
        params.put("longitude", LocationManeger.getLng(),new boolean[0]);
        params.put("latitude", LocationManeger.getLat(),new boolean[0]);
        params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("pageNumber", page,new boolean[0]);
        params.put("pageSize", 10,new boolean[0]);
        return OkGo.post(getUrl("app/activity/user_activity")).params(params);
    }

    //支付订单
    public static PostRequest payOrder(String id,String type) {
        // The order id arrives as a String and is sent as given. The user id comes from the login.
        HttpParams params = new HttpParams();
        params.put("orderId", id,new boolean[0]);
        params.put("payType", type,new boolean[0]);
        params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/order/pay_order")).params(params);
    }

    //添加土地
    public static PostRequest addLand(int id,String type,String logo, String name, String price,
                                      String area, String address, String provinces, String citys,
                                      String areas, String locAddress, double lng, double lat,
                                      String land, String landCard, String ownCard, String character,
                                      String plan, String policy, String img,String bigType,String smallType) {
        // A zero id omits land.id. The field names are mapped unevenly: type goes to
        // land.sell_type, area to land.areas, areas to land.area, bigType to land.industry_name
        // and smallType to land.use. Keep this mapping when adding fields.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("land.id",id,new boolean[0]);
        }
        params.put("land.logo_img", logo,new boolean[0]);
        params.put("land.sell_type", type,new boolean[0]);
        params.put("land.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("land.land_name", name,new boolean[0]);
        params.put("land.price", price,new boolean[0]);
        params.put("land.areas", area,new boolean[0]);
        params.put("land.address", address,new boolean[0]);
        params.put("land.province", provinces,new boolean[0]);
        params.put("land.city", citys,new boolean[0]);
        params.put("land.area", areas,new boolean[0]);
        params.put("land.loc_address", locAddress,new boolean[0]);
        params.put("land.longitude", lng,new boolean[0]);
        params.put("land.latitude", lat,new boolean[0]);
        params.put("land.land_info", land,new boolean[0]);
        params.put("land.certificate", landCard,new boolean[0]);
        params.put("land.ownership", ownCard,new boolean[0]);
        params.put("land.land_features", character,new boolean[0]);
        params.put("land.land_survey", plan,new boolean[0]);
        params.put("land.investment_policy", policy,new boolean[0]);
        params.put("land.land_img", img,new boolean[0]);
        params.put("land.industry_name", bigType,new boolean[0]);
        params.put("land.land_use", smallType,new boolean[0]);
        return OkGo.post(getUrl("app/land/add_land")).params(params);
    }
    //更新
    public static PostRequest updateLand(int id,int state) {
        // Reuses add_land with only land.id, the user id and land.state, so the server receives a
        // partial record.
        HttpParams params = new HttpParams();
        params.put("land.id",id,new boolean[0]);
        params.put("land.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("land.state",state,new boolean[0]);
        return OkGo.post(getUrl("app/land/add_land")).params(params);
    }
    //更新
    public static PostRequest delLand(int id,int isDel) {
        // Same partial-record pattern as updateLand, changing land.is_del instead of land.state.
        HttpParams params = new HttpParams();
        params.put("land.id",id,new boolean[0]);
        params.put("land.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("land.is_del",isDel,new boolean[0]);
        return OkGo.post(getUrl("app/land/add_land")).params(params);
    }

    //添加场地
    public static PostRequest addPlace(int id,String logoImg, String placeName, String unitPrice, String unit,String areas,String address, String province, String city,
                                       String area, String inClaim, String locAddress, double lng, double lat,
                                       String siteType, String sellType, String siteTypeLevel, String floor,
                                       String siteDecorate, String floorNum, String weight, String companyReg,
                                       String rentFree, String siteFeature, String garden, String canTime,
                                       String ventilationPipe, String doubleSrv, String sewageTreatment, String naturalGas,
                                       String accommodation, String devicePlatform, String columnSpace, String shortestRent,
                                       String canDoQualification, String distributionWay, String protectiveDistance, String freightChannel,
                                       String venueSurvey,String placeImg) {
        // A zero id omits place.id. Unlike addLand, area maps to place.area and areas to
        // place.areas. Every other field is always sent.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("place.id",id,new boolean[0]);
        }
        params.put("place.logo_img", logoImg,new boolean[0]);
        params.put("place.user_id", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("place.place_name", placeName,new boolean[0]);
        params.put("place.unit_price", unitPrice,new boolean[0]);
        params.put("place.unit", unit,new boolean[0]);
        params.put("place.areas", areas,new boolean[0]);
        params.put("place.address", address,new boolean[0]);
        params.put("place.province", province,new boolean[0]);
        params.put("place.city", city,new boolean[0]);
        params.put("place.area", area,new boolean[0]);
        params.put("place.in_claim", inClaim,new boolean[0]);
        params.put("place.loc_address", locAddress,new boolean[0]);
        params.put("place.longitude", lng,new boolean[0]);
        params.put("place.latitude", lat,new boolean[0]);
        params.put("place.site_type", siteType,new boolean[0]);
        params.put("place.sell_type", sellType,new boolean[0]);
        params.put("place.site_type_level", siteTypeLevel,new boolean[0]);
        params.put("place.floor", floor,new boolean[0]);
        params.put("place.site_decorate", siteDecorate,new boolean[0]);
        params.put("place.floor_num", floorNum,new boolean[0]);
        params.put("place.weight", weight,new boolean[0]);
        params.put("place.company_reg", companyReg,new boolean[0]);
        params.put("place.rent_free", rentFree,new boolean[0]);
        params.put("place.site_feature", siteFeature,new boolean[0]);
        params.put("place.garden", garden,new boolean[0]);
        params.put("place.can_time", canTime,new boolean[0]);
        params.put("place.ventilation_pipe", ventilationPipe,new boolean[0]);
        params.put("place.double_srv", doubleSrv,new boolean[0]);
        params.put("place.sewage_treatment", sewageTreatment,new boolean[0]);
        params.put("place.natural_gas", naturalGas,new boolean[0]);
        params.put("place.accommodation", accommodation,new boolean[0]);
        params.put("place.device_platform", devicePlatform,new boolean[0]);
        params.put("place.column_space", columnSpace,new boolean[0]);
        params.put("place.shortest_rent", shortestRent,new boolean[0]);
        params.put("place.can_do_qualification", canDoQualification,new boolean[0]);
        params.put("place.distribution_way", distributionWay,new boolean[0]);
        params.put("place.protective_distance", protectiveDistance,new boolean[0]);
        params.put("place.freight_channel", freightChannel,new boolean[0]);
        params.put("place.venue_survey", venueSurvey,new boolean[0]);
        params.put("place.place_img", placeImg,new boolean[0]);
        return OkGo.post(getUrl("app/land/add_place")).params(params);
    }

    //更新
    public static PostRequest updatePlace(int id,int state) {
        // Reuses add_place with only place.id, the user id and place.state.
        HttpParams params = new HttpParams();
        params.put("place.id",id,new boolean[0]);
        params.put("place.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("place.state",state,new boolean[0]);
        return OkGo.post(getUrl("app/land/add_place")).params(params);
    }
    //更新
    public static PostRequest delPlace(int id,int isDel) {
        // Same as updatePlace, but carries place.is_del.
        HttpParams params = new HttpParams();
        params.put("place.id",id,new boolean[0]);
        params.put("place.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("place.is_del",isDel,new boolean[0]);
        return OkGo.post(getUrl("app/land/add_place")).params(params);
    }

    //场地列表
    public static PostRequest getPlace(int page,String category, String type, String key, String city,String area,
                                       String certificate,String isReco,int power,boolean isUser,boolean isLand) {
        // isLand chooses the endpoint, land_list or place_list; every filter is sent to both.
        // power is sent under type. When isUser is true, the id goes under the snake_case key
        // user_id, not userId.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("site_type",category,new boolean[0]);
        params.put("sell_type",type,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("area",area,new boolean[0]);
        params.put("certificate",certificate,new boolean[0]);
        params.put("is_reco",isReco,new boolean[0]);
        params.put("type",power,new boolean[0]);
        if (isUser){
            params.put("user_id",AuthManager.getAuth().getId(),new boolean[0]);
        }
        if (isLand){
            return OkGo.post(getUrl("app/land/land_list")).params(params);
        }else {
            return OkGo.post(getUrl("app/land/place_list")).params(params);
        }
    }



    /**
     * key and is_reco are always empty strings. type is added only when power is nonzero, so power
     * 0 sends no type field at all.
     */
    public static PostRequest getPlace(int page,String category, String type, String city,String area,
                                       String price1, String price2,String area1, String area2,String certificate,
                                       String ownership,String certificate1,int power,boolean isLand) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("site_type",category,new boolean[0]);
        params.put("sell_type",type,new boolean[0]);
        params.put("key","",new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("area",area,new boolean[0]);
        params.put("is_reco","",new boolean[0]);
        params.put("price1",price1,new boolean[0]);
        params.put("price2",price2,new boolean[0]);
        params.put("area1",area1,new boolean[0]);
        params.put("area2",area2,new boolean[0]);
        if (power!=0){
            params.put("type",power,new boolean[0]);
        }
        // The branch also decides which certificate value is used. For land, certificate1 is sent
        // as certificate along with ownership. For a place, certificate is sent as site_decorate
        // and ownership is dropped.
        if (isLand){
            params.put("certificate",certificate1,new boolean[0]);
            params.put("ownership",ownership,new boolean[0]);
            return OkGo.post(getUrl("app/land/land_list")).params(params);
        }else {
            params.put("site_decorate",certificate,new boolean[0]);
            return OkGo.post(getUrl("app/land/place_list")).params(params);
        }
    }

    //土地详情
    public static PostRequest landDet(int id) {
        // userId is added only when signed in. The land id is always sent.
        HttpParams params = new HttpParams();
        params.put("id",id,new boolean[0]);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }
        return OkGo.post(getUrl("app/land/land_det")).params(params);
    }

    //场地详情
    public static PostRequest placeDet(int id) {
        // Mirrors landDet for places, including the isLogin() guard.
        HttpParams params = new HttpParams();
        params.put("id",id,new boolean[0]);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }
        return OkGo.post(getUrl("app/land/place_det")).params(params);
    }

    //添加/修改 门店信息
    //添加/修改门店
    public static PostRequest shopEdit(int id,String name, String phone, String address,String locAddress,double lng,
                                       double lat,String province,String city,String area,String start,String end,String price,
                                       String isInner,String isMeet,String isOut,String logo,String inside,String service) {
        // shop.id is always sent, including 0, unlike applyBusiness, which leaves it out for 0.
        // Every listed field is sent, so callers must pass current values for fields they do not
        // change.
        HttpParams params = new HttpParams();
        params.put("shop.id",id,new boolean[0]);
        params.put("shop.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("shop.shop_name",name,new boolean[0]);
        params.put("shop.phone",phone,new boolean[0]);
        params.put("shop.address",address,new boolean[0]);
        params.put("shop.loc_address",locAddress,new boolean[0]);
        params.put("shop.longitude",lng,new boolean[0]);
        params.put("shop.latitude",lat,new boolean[0]);
        params.put("shop.provinces",province,new boolean[0]);
        params.put("shop.citys",city,new boolean[0]);
        params.put("shop.areas",area,new boolean[0]);
        params.put("shop.business_start_time",start,new boolean[0]);
        params.put("shop.business_end_time",end,new boolean[0]);
        params.put("shop.average_price",price,new boolean[0]);
        params.put("shop.is_dinner_action",isInner,new boolean[0]);
        params.put("shop.is_business",isMeet,new boolean[0]);
        params.put("shop.is_takeaway",isOut,new boolean[0]);
        params.put("shop.cover_img", logo,new boolean[0]);
        params.put("shop.inside_img", inside,new boolean[0]);
        params.put("shop.service_notice",service,new boolean[0]);
        return OkGo.post(getUrl("app/shop/shop_edit")).params(params);
    }

    //添加/修改门店
    public static PostRequest openShop(String id,int state) {
        // Sends a partial record to shop_edit: the id as a String, the user id, and set_switch.
        HttpParams params = new HttpParams();
        params.put("shop.id",id,new boolean[0]);
        params.put("shop.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("shop.set_switch",state,new boolean[0]);
        return OkGo.post(getUrl("app/shop/shop_edit")).params(params);
    }
    //添加/修改门店
    public static PostRequest isAuth(String id,int state) {
        // Same partial pattern as openShop, setting shop.is_certified from state.
        HttpParams params = new HttpParams();
        params.put("shop.id",id,new boolean[0]);
        params.put("shop.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("shop.is_certified",state,new boolean[0]);
        return OkGo.post(getUrl("app/shop/shop_edit")).params(params);
    }
    //添加/修改门店
    public static PostRequest saveType(String id,int typeOneId,String typeId,String label) {
        // Same partial pattern. typeOneId is an int, while typeId and label are strings sent
        // unchanged.
        HttpParams params = new HttpParams();
        params.put("shop.id",id,new boolean[0]);
        params.put("shop.user_id",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("shop.type_one_id",typeOneId,new boolean[0]);
        params.put("shop.type_id",typeId,new boolean[0]);
        params.put("shop.label",label,new boolean[0]);
        return OkGo.post(getUrl("app/shop/shop_edit")).params(params);
    }

    //门店信息
    public static PostRequest shopDetail(String id) {
        // userId is added only when signed in. shopId is always sent.
        HttpParams params = new HttpParams();
        params.put("shopId", id,new boolean[0]);
        if (AuthManager.isLogin()){
            params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        }
        return OkGo.post(getUrl("app/shop/details")).params(params);
    }

    /**
     * Sends no fields; this fetches the shop type list.
     */
    public static PostRequest shopType() {
        HttpParams params = new HttpParams();
        return OkGo.post(getUrl("app/shop/shop_type")).params(params);
    }

    //添加商品
    public static PostRequest addGoods(int id,String name, String price, String shopId, String img,String des) {
        // A zero id omits goods.id, so goods_add creates or edits. No user id is sent; shop_id
        // identifies the owner record.
        HttpParams params = new HttpParams();
        if (id!=0){
            params.put("goods.id",id,new boolean[0]);
        }
        params.put("goods.goods_name",name,new boolean[0]);
        params.put("goods.price",price,new boolean[0]);
        params.put("goods.shop_id",shopId,new boolean[0]);
        params.put("goods.img", img,new boolean[0]);
        params.put("goods.describe", des,new boolean[0]);
        return OkGo.post(getUrl("app/shop/goods_add")).params(params);
    }

    /**
     * The caller picks both the page and the page size. The shop id is sent as a String.
     */
    public static PostRequest getGoodsList(int page,int size,String shopId) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",size,new boolean[0]);
        params.put("shopId",shopId,new boolean[0]);
        return OkGo.post(getUrl("app/shop/goods_list")).params(params);
    }

    /**
     * The page size is fixed at 10. The coordinates, filters and star are always sent, even when
     * empty.
     */
    public static PostRequest getShopList(int page, String type, String bigType, String lng, String lat, String key, int star) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("type", type,new boolean[0]);
        params.put("bigType", bigType,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("longitude",lng,new boolean[0]);
        params.put("latitude",lat,new boolean[0]);
        params.put("star",star,new boolean[0]);
        return OkGo.post(getUrl("app/shop/shop_list")).params(params);
    }

    /**
     * Same as the other getShopList, except the caller sets the page size.
     */
    public static PostRequest getShopList(int page, int size, String type, String bigType, String lng, String lat, String key, int star) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",size,new boolean[0]);
        params.put("type", type,new boolean[0]);
        params.put("bigType", bigType,new boolean[0]);
        params.put("key",key,new boolean[0]);
        params.put("longitude",lng,new boolean[0]);
        params.put("latitude",lat,new boolean[0]);
        params.put("star",star,new boolean[0]);
        return OkGo.post(getUrl("app/shop/shop_list")).params(params);
    }

    /**
     * Sends no fields; this fetches the second-level shop types.
     */
    public static PostRequest getTwoType() {
        HttpParams params = new HttpParams();
        return OkGo.post(getUrl("app/shop/shop_two_type")).params(params);
    }

    /**
     * The user id is read without a login check. time goes under reservation_time and desc under
     * remarks.
     */
    public static PostRequest subsribe(String id,String name, String phone, String time, String desc) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId(),new boolean[0]);
        params.put("shopId",id,new boolean[0]);
        params.put("name",name,new boolean[0]);
        params.put("phone",phone,new boolean[0]);
        params.put("reservation_time", time,new boolean[0]);
        params.put("remarks", desc,new boolean[0]);
        return OkGo.post(getUrl("app/shop/reservation")).params(params);
    }

    //门店订单
    public static PostRequest getStoreOrder(int page,int id) {
        // Lists one shop's orders in pages of 10. The int id becomes shopId.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("shopId",id,new boolean[0]);
        return OkGo.post(getUrl("app/shop/order_list")).params(params);
    }

    //订单列表
    public static PostRequest getOrder(int page) {
        // Lists the signed-in user's shop orders in pages of 10.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/shop/user_order_list")).params(params);
    }

    //确认完成
    public static PostRequest sureOrder(int id) {
        // Sends only the order id to app/shop/change_order. No user id is attached.
        HttpParams params = new HttpParams();
        params.put("orderId",id,new boolean[0]);
        return OkGo.post(getUrl("app/shop/change_order")).params(params);
    }

    //评论
    public static PostRequest comment(int id,String star,String photo,String desc) {
        // type is fixed at 1 for an order comment. star is a String and is sent as given.
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        params.put("type",1,new boolean[0]);
        params.put("orderId",id,new boolean[0]);
        params.put("star",star,new boolean[0]);
        params.put("img",photo,new boolean[0]);
        params.put("content",desc,new boolean[0]);
        return OkGo.post(getUrl("app/circle/publish_comments")).params(params);
    }


    //评论
    public static PostRequest getComment(int page,String shopId) {
        // Lists a shop's comments in pages of 10. type is fixed at 1, the same value comment
        // sends.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("shopId",shopId,new boolean[0]);
        params.put("type",1,new boolean[0]);
        return OkGo.post(getUrl("app/circle/com_list")).params(params);
    }

    /**
     * Sends the shop id and the current user's id. The user id is read without a login check.
     */
    public static PostRequest isLike(int shopId) {
        HttpParams params = new HttpParams();
        params.put("shopId",shopId,new boolean[0]);
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/shop/user_like")).params(params);
    }

    /**
     * siteId is sent only for a nonzero id, so 0 leaves the list unfiltered by site. title is
     * always sent.
     */
    public static PostRequest getNew(int page,int pageSize,int id,String title) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",pageSize,new boolean[0]);
        if (id!=0){
            params.put("siteId",id,new boolean[0]);
        }
        params.put("title",title,new boolean[0]);
        return OkGo.post(getUrl("app/news/news_list")).params(params);
    }

    /**
     * Same as getNew, with type fixed at 1 added.
     */
    public static PostRequest getNewGarden(int page,int pageSize,int id,String title) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",pageSize,new boolean[0]);
        if (id!=0){
            params.put("siteId",id,new boolean[0]);
        }
        params.put("title",title,new boolean[0]);
        params.put("type",1,new boolean[0]);
        return OkGo.post(getUrl("app/news/news_list")).params(params);
    }

    /**
     * userId is added only when signed in. Otherwise the request is the same as getNew without a
     * site filter.
     */
    public static PostRequest getMyNew(int page,int pageSize,String title) {
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",pageSize,new boolean[0]);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getAuth().getId(), new boolean[0]);
        }
        params.put("title",title,new boolean[0]);
        return OkGo.post(getUrl("app/news/news_list")).params(params);
    }

    //获取企业列表
    public static PostRequest getCompay(int page,String industryName,String name) {
        // Sends the company name and industry filters unchanged, in pages of 10.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        params.put("companyName",name,new boolean[0]);
        params.put("industryName",industryName,new boolean[0]);
        return OkGo.post(getUrl("app/company/company_list")).params(params);
    }

    //获取公告列表  bulletin_list
    public static PostRequest getNotice(int page) {
        // Lists notices in pages of 10. Only the paging fields are sent.
        HttpParams params = new HttpParams();
        params.put("pageNumber",page,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        return OkGo.post(getUrl("app/news/bulletin_list")).params(params);

    }

    /**
     * Sends the current user's id to app/user/invitation_user.
     */
    public static PostRequest getInvite() {
        HttpParams params = new HttpParams();
        params.put("userId",AuthManager.getAuth().getId(),new boolean[0]);
        return OkGo.post(getUrl("app/user/invitation_user")).params(params);

    }
    /**
     * A general dictionary lookup: the key goes under code. getTaxRate is this call with the key
     * "poundage".
     */
    public static PostRequest getValue(String key) {
        HttpParams params = new HttpParams();
        params.put("code",key,new boolean[0]);
        return OkGo.post(getUrl("app/home/dictionary")).params(params);

    }



    /**
     * Sends the int type unchanged and fetches the matching site types.
     */
    public static PostRequest getAttractType(int type) {
        HttpParams params = new HttpParams();
        params.put("type",type,new boolean[0]);
        return OkGo.post(getUrl("app/site/site_type")).params(params);

    }

    //更新
    public static PostRequest refresh(int id,int type) {
        // Sends the record id and an int type to app/land/update_time. No user id is attached.
        HttpParams params = new HttpParams();
        params.put("id",id,new boolean[0]);
        params.put("type",type,new boolean[0]);
        return OkGo.post(getUrl("app/land/update_time")).params(params);

    }


}
