/*
 * Declares the server endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable of the entity its reply is parsed into. Four endpoints take no parameters and are
 * plain POSTs. getDefaultAddress is a GET whose map goes into the URL query string. Every other
 * method is a form-encoded POST that sends its map as body fields. NetworkApi is the only code
 * shown that builds these maps and calls these methods.
 */
package eldetro.medical.companies.base.http;

import io.reactivex.Observable;

import java.util.Map;

import eldetro.medical.companies.entity.DoctorBean;
import eldetro.medical.companies.entity.DrugListEntity;
import eldetro.medical.companies.entity.HelpDetailEntity;
import eldetro.medical.companies.entity.HospitalEntity;
import eldetro.medical.companies.entity.ImageListEntity;
import eldetro.medical.companies.entity.MedicalAdviceListEntity;
import eldetro.medical.companies.entity.RecipeDetailBean;
import eldetro.medical.companies.entity.RecipeListBeanEntity;
import eldetro.medical.companies.entity.RecipeTemplateListBean;
import eldetro.medical.companies.entity.ReportDrugList;
import eldetro.medical.companies.entity.SelectDoctorList;
import eldetro.medical.companies.entity.SelectRegionsList;
import eldetro.medical.companies.entity.VersionEntity;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NetworkInterface {

    /**
     * Paths without a leading slash are resolved relative to the Retrofit base URL, including any
     * path segment it ends with.
     */
    @POST("app/version/get_version")
    Observable<VersionEntity> getVersion();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * part of the base URL, unlike the other endpoints.
     */
    @POST("/app/version/get_help")
    Observable<HelpDetailEntity> getHelp();

    @POST("app/regions/select_regions")
    Observable<SelectRegionsList> selectRegions();

    @POST("app/login/loop_images")
    Observable<ImageListEntity> getBanner();

    @FormUrlEncoded
    @POST("app/login/login_do")
    Observable<DoctorBean> login(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * Replies typed as plain BaseResponse carry only state and msg, so the caller learns just
     * whether the call worked and the server's message.
     */
    @FormUrlEncoded
    @POST("app/login/update_password")
    Observable<BaseResponse> changePwd(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 查询关注列表
     * @return
     */
    @FormUrlEncoded
    @POST("app/attention/select_attentionlist")
    Observable<MedicalAdviceListEntity> getMedicalAdvice(
            @FieldMap Map<String, Object> paramMap
    );

    @GET("app/login/user_info")
    Observable<HospitalEntity> getDefaultAddress(
            @QueryMap Map<String, Object> paramMap
    );


    /**
     * 保存关注列表
     * @return
     */
    @FormUrlEncoded
    @POST("app/attention/save_attention")
    Observable<MedicalAdviceListEntity> addMedicalAdvice(
            @FieldMap Map<String, Object> paramMap
    );

    /**删除关注列表
     * @return
     */
    @FormUrlEncoded
    @POST("app/attention/del_attention")
    Observable<MedicalAdviceListEntity> deleteMedicalAdvice(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 药品查询
     * @return
     */
    @FormUrlEncoded
    @POST("app/drug/v2.0/selectdrug")
    Observable<DrugListEntity> getDrugList(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 处方笺列表
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipe/recipelist")
    Observable<RecipeListBeanEntity> getRecipeList(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 处方笺详情查询
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipe/see_recipe")
    Observable<RecipeDetailBean> getRecipeDetail(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 支付
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipe/pay_money")
    Observable<BaseResponse> payment(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 删除处方
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipe/del_recipe")
    Observable<BaseResponse> deleteRecipe(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 保存处方笺
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipe/save_recipe")
    Observable<BaseResponse> saveRecipe(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 处方笺模板查询
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipesample/recipesamplelist")
    Observable<RecipeTemplateListBean> getRecipeTemplateList(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 处方笺模板详情
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipesample/pull_recipesample")
    Observable<DrugListEntity> getRecipeTemplateDrug(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 保存处方笺模板
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipesample/save_recipesample")
    Observable<DrugListEntity> saveRecipeSample(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * 删除处方模板
     * @return
     */
    @FormUrlEncoded
    @POST("app/recipesample/del_recipesample")
    Observable<DrugListEntity> delRecipeSample(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * NetworkApi sends only hospital_id here, taken from the stored user info.
     */
    @FormUrlEncoded
    @POST("app/report/select_doctor")
    Observable<SelectDoctorList> selectDoctor(
            @FieldMap Map<String, Object> paramMap
    );

    /**
     * NetworkApi sends hospital, doctor, payment status and both dates as given, including empty
     * values.
     */
    @FormUrlEncoded
    @POST("app/report/gen_report")
    Observable<ReportDrugList> getReport(
            @FieldMap Map<String, Object> paramMap
    );
}
