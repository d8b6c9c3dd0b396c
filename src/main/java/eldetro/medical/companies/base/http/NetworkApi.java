/*
 * Builds the request parameters for each server call and returns the RxJava Observable from the
 * matching NetworkInterface method. A call with parameters puts named fields into a map, passes it
 * through getSignMap and then hands it to the service method. Some values are passed in, and
 * others are read from SharedPreferencesUtil under "doctorId", "doctor" and "userInfo". One lazily
 * created instance supplies the Retrofit object. Its error handler turns any BaseResponse whose
 * state is not "succ" into a ServerException.
 */
package eldetro.medical.companies.base.http;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eldetro.medical.companies.base.http.errorhandler.ServerException;
import eldetro.medical.companies.base.utils.GsonUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.entity.SaveRecipeEntity;
import eldetro.medical.companies.entity.UserInfo;

import okhttp3.Interceptor;

public class NetworkApi extends RetrofitClient{

    /**
     * The field is volatile so that a thread passing the unlocked null check sees a fully built
     * instance.
     */
    private static volatile NetworkApi sInstance;
    public static NetworkApi getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (NetworkApi.class){
                if (sInstance == null) {
                    sInstance = new NetworkApi();
                }
            }

        }
        return sInstance;
    }
    /**
     * Retrofit's create builds a new proxy of the interface on every call, so each request method
     * below gets a fresh service object from the shared Retrofit.
     */
    public static <T> T getService(Class<T> serviceClass) {
        return getInstance().getRetrofit(NetworkApi.class).create(serviceClass);
    }

    /**
     * 获取区域信息
     *
     * @return
     */
    public static Observable selectRegions() {
        // This call and the next three send no parameters, so no map is built and getSignMap is
        // not used.
        return getService(NetworkInterface.class).selectRegions();
    }

    /**
     * 获取首页轮播信息
     *
     * @return
     */
    public static Observable getBanner() {
        return getService(NetworkInterface.class).getBanner();
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    public static Observable getVersion() {
        return getService(NetworkInterface.class).getVersion();
    }

    /**
     * 获取帮助信息
     *
     * @return
     */
    public static Observable getHelp() {
        return getService(NetworkInterface.class).getHelp();
    }

    /**
     * 登录
     *
     * @param username
     * @param userPwd
     * @return
     */
    public static Observable login(String username, String userPwd) {

        // The keys are the form field names the server reads, so renaming a key changes the
        // request and not just the code.
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", userPwd);

        return getService(NetworkInterface.class).login(getSignMap(map));
    }
    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param confirmPwd
     * @return
     */
    public static Observable changePwd(String oldPwd, String newPwd, String confirmPwd) {

        Map<String, Object> map = new HashMap<>();
        // The doctor id comes from stored preferences, while getMedicalAdvice and the other calls
        // below take it as an argument.
        map.put("doctor_id", SharedPreferencesUtil.getString("doctorId"));
        map.put("password", oldPwd);
        map.put("new_password", newPwd);
        map.put("confirm_password", confirmPwd);

        return getService(NetworkInterface.class).changePwd(getSignMap(map));
    }

    /**
     * 关注列表查询
     * @return
     */
    public static Observable getMedicalAdvice(String doctorId) {

        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctorId);

        return getService(NetworkInterface.class).getMedicalAdvice(getSignMap(map));
    }
    //默认医院查询
    public static Observable getDefaultAddress(String doctorId) {

        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctorId);

        return getService(NetworkInterface.class).getDefaultAddress(getSignMap(map));
    }

    /**
     * 保存关注列表
     * @param doctorId
     * @param doctorName
     * @param keyword
     * @return
     */
    public static Observable addMedicalAdvice(String doctorId, String doctorName, String keyword) {

        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctorId);
        map.put("doctor", doctorName);
        map.put("careful", keyword);

        return getService(NetworkInterface.class).addMedicalAdvice(getSignMap(map));
    }

    /**
     * 删除关注列表
     * @param doctorId
     * @param attentionId
     * @return
     */
    public static Observable deleteMedicalAdvice(String doctorId, String attentionId) {

        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctorId);
        map.put("attention_id", attentionId);

        return getService(NetworkInterface.class).deleteMedicalAdvice(getSignMap(map));
    }

    /**
     * 查询药品
     * @param keyword
     * @return
     */
    public static Observable getDrugList(String keyword) {

        // If no user info is stored, hospital_id is left out and only the search text "q" is sent.
        UserInfo userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        Map<String, Object> map = new HashMap<>();
        map.put("q", keyword);
        if(userInfo!=null){
            map.put("hospital_id",userInfo.getHospital_id());
        }

        return getService(NetworkInterface.class).getDrugList(getSignMap(map));
    }

    /**
     * 处方笺列表(未支付,未取药,日期,手机号,姓名)
     * @param page
     * @param hospitalId
     * @param doctorId
     * @param paymentStatus
     * @param recipeStatus
     * @param date1
     * @param date2
     * @param name
     * @param phone
     * @param keyword
     * @return
     */
    public static Observable getRecipeList(int page,String hospitalId,String doctorId,String paymentStatus,String recipeStatus,String date1,String date2,String name,String phone,String keyword) {

        Map<String, Object> map = new HashMap<>();
        // These four fields are always put, even when the argument is null. The filters further
        // down are added only when they are non-empty.
        map.put("hospital_id", hospitalId);
        map.put("doctor_id", doctorId);
        map.put("payment_status", paymentStatus);
        map.put("recipe_status", recipeStatus);
        // The page number is sent as text, and the page size is fixed at 10. For example,
        // page 3 sends page="3" and pagesize="10".
        map.put("page",page+"");
        map.put("pagesize",10+"");
        // Each optional filter is added only when StringUtils.isEmpty is false, so a blank date,
        // name or phone sends no key at all.
        if(!StringUtils.isEmpty(date1)){
            map.put("date1",date1);
        }
        if(!StringUtils.isEmpty(date2)){
            map.put("date2",date2);
        }
        if(!StringUtils.isEmpty(name)){
            map.put("name",name);
        }
        if(!StringUtils.isEmpty(phone)){
            map.put("phone",phone);
        }
        if(!StringUtils.isEmpty(keyword)){
            // The free-text keyword goes to the server under the "symptoms" field.
            map.put("symptoms",keyword);
        }

        return getService(NetworkInterface.class).getRecipeList(getSignMap(map));
    }

    /**
     * 处方笺详情查询
     * @param recipeName
     * @return
     */
    public static Observable getRecipeDetail(String recipeName) {

        Map<String, Object> map = new HashMap<>();
        map.put("recipe_name", recipeName);

        return getService(NetworkInterface.class).getRecipeDetail(getSignMap(map));
    }

    /**
     * 支付
     * @param doctorId
     * @param recipeId
     * @return
     */
    public static Observable payment(String doctorId,String recipeId) {

        Map<String, Object> map = new HashMap<>();
        map.put("recipe_id", recipeId);
        map.put("doctor_id", doctorId);

        return getService(NetworkInterface.class).payment(getSignMap(map));
    }

    /**
     * 删除处方
     * @param doctorId
     * @param recipeId
     * @return
     */
    public static Observable deleteRecipe(String doctorId,String recipeId) {

        Map<String, Object> map = new HashMap<>();
        map.put("recipe_id", recipeId);
        map.put("doctor_id", doctorId);

        return getService(NetworkInterface.class).deleteRecipe(getSignMap(map));
    }

    /**
     * 保存处方笺
     * @param
     * @return
     */
    public static Observable saveRecipe(SaveRecipeEntity entity) {

        // The whole entity becomes a field map through GsonUtils.toMap before signing, so the
        // entity's serialized field names are the form keys.
        return getService(NetworkInterface.class).saveRecipe(getSignMap(GsonUtils.toMap(entity)));
    }

    /**
     * 处方笺模板列表
     * @param page
     * @return
     */
    public static Observable getRecipeTemplateList(String keyword,int page) {
        // This map is untyped, and it goes through GsonUtils.toMap before getSignMap.
        // saveRecipeSample instead passes its typed map straight to getSignMap.
        Map map=new HashMap<>();
        map.put("doctor_id",SharedPreferencesUtil.getString("doctorId"));
        map.put("keyword",keyword);
        map.put("page",page+"");
        map.put("pagesize",10+"");

        return getService(NetworkInterface.class).getRecipeTemplateList(getSignMap(GsonUtils.toMap(map)));
    }

    /**
     * 处方笺模板详情
     * @return
     */
    public static Observable getRecipeTemplateDrug(String recipesampleId) {
        Map map=new HashMap<>();
        map.put("doctor_id",SharedPreferencesUtil.getString("doctorId"));
        map.put("recipesample_id",recipesampleId);

        return getService(NetworkInterface.class).getRecipeTemplateDrug(getSignMap(GsonUtils.toMap(map)));
    }

    /**
     * 保存处方笺模板
     * @return
     */
    public static Observable saveRecipeSample(String recipesampleId,String recipeName,String symptoms,List<DrugEntity> drugList) {
        Map<String, Object> map=new HashMap<>();
        map.put("recipesample_id",recipesampleId);
        map.put("doctor_id",SharedPreferencesUtil.getString("doctorId"));
        map.put("doctor",SharedPreferencesUtil.getString("doctor"));
        map.put("recipesample_name",recipeName);
        map.put("recipesample_symptoms",symptoms);
        // The drug list is serialized to one JSON string and sent as a single form field, not as
        // separate fields.
        map.put("recipesampledetail_list", GsonUtils.toJson(drugList));

        return getService(NetworkInterface.class).saveRecipeSample(getSignMap(map));
    }

    /**
     * 删除处方模板
     * @param recipesampleId
     * @return
     */
    public static Observable delRecipeSample(String recipesampleId) {
        Map map=new HashMap<>();
        map.put("doctor_id",SharedPreferencesUtil.getString("doctorId"));
        map.put("recipesample_id",recipesampleId);

        return getService(NetworkInterface.class).delRecipeSample(getSignMap(GsonUtils.toMap(map)));
    }

    public static Observable selectDoctor() {
        // The method needs user info stored under "userInfo", because getHospital_id is called on
        // it directly; unlike getDrugList, it has no branch for a missing value.
        UserInfo userInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        Map map=new HashMap<>();
        map.put("hospital_id",userInfo.getHospital_id());
        return getService(NetworkInterface.class).selectDoctor(getSignMap(GsonUtils.toMap(map)));
    }


    public static Observable getReport(String hospitalId, String doctorId, String paymentStatus,String date1,String date2) {
        // All five fields are put as given. Unlike getRecipeList, empty dates are not left out
        // here.
        Map map=new HashMap<>();
        map.put("hospital_id",hospitalId);
        map.put("doctor_id",doctorId);
        map.put("payment_status",paymentStatus);
        map.put("date1",date1);
        map.put("date2",date2);
        return getService(NetworkInterface.class).getReport(getSignMap(GsonUtils.toMap(map)));
    }
    /**
     * This hook checks replies. The base RetrofitClient calls it, which is not shown, so when it
     * runs in the stream is not visible here.
     */
    @Override
    protected <T> Function<T, T> getAppErrorHandler() {
        return new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                // Only replies that are BaseResponse instances are checked, and anything else
                // passes through unchanged. For example, state "fail" with msg "x" throws
                // ServerException("fail", "x"). A null state becomes "" through getState, so it
                // also throws, with state "".
                if (response instanceof BaseResponse) {
                    BaseResponse res = (BaseResponse) response;
                    if (!res.isOk()) {
                        throw new ServerException(res.getState(),res.getMsg());
                    }
                }
                return response;
            }
        };
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }
}
