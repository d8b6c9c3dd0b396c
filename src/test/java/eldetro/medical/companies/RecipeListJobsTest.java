/*
 * Drives the prescription-list tab and the report tab of a logged-in MainActivity, and then checks
 * the rules those tabs rely on. Each job test first seeds prescriptions through the app's own
 * NetworkApi save, pay and list calls. It then opens a tab with openTab and reads what the tab
 * shows through rows, which lays out the RecyclerView so that every row exists as a child. Popups
 * and pickers are driven through Robolectric shadows, and the pick helpers always act on the
 * latest AlertDialog, so each tap that opens a picker must come directly before its pick. The rule
 * tests cover three things: the form that getRecipeList posts, captured by a throwaway HttpServer
 * on the stub server's port; the start/end date guard in both filter popups; and RecipeItemView's
 * labels for each payment status. Only recipeListSendsFiltersOnlyWhenSet touches the inherited
 * server field: it stops it and starts a new StubServer.
 */
package eldetro.medical.companies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import eldetro.medical.companies.activity.MainActivity;
import eldetro.medical.companies.activity.RecipeDetailActivity;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.entity.RecipeEntity;
import eldetro.medical.companies.entity.RecipeListBeanEntity;
import eldetro.medical.companies.entity.SaveRecipeEntity;
import eldetro.medical.companies.viewholder.RecipeItemView;
import server.StubServer;

/**
 * Prescription list (处方订单) and report (颗粒统计) tabs: list, paging, search, filter, pay, delete,
 * detail, report and its filter; then the rules they rest on.
 */
public class RecipeListJobsTest extends AppTestCase {

    /**
     * Both dates are computed once, when the class loads, with the default time zone. YESTERDAY is
     * exactly 86,400,000 ms (24 hours) earlier, so a YESTERDAY..TODAY filter covers prescriptions
     * saved during the run.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private static final String YESTERDAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L));

    // ---------------------------------------------------------------- jobs

    @Test
    public void listShowsPagesRefreshesAndSearches() {
        // Eleven prescriptions for doctor 101. Even i gets 咳嗽 and odd i gets 头痛. The phone number
        // ends in i % 10, so patient 10 ends in 0. A page holds ten rows, as the first await
        // shows.
        for (int i = 1; i <= 11; i++) {
            save("101", String.format("患者%02d", i), "1390000000" + (i % 10), i % 2 == 0 ? "咳嗽" : "头痛", "1", drug("KL001", "黄芪配方颗粒", "10"));
        }
        // This prescription belongs to doctor 102, so it must never appear in doctor 101's list,
        // on any page.
        save("102", "别人的患者", "13900000000", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10"));
        // The list is newest first, so row 0 is 患者11, the last one saved.
        View tab = openTab(login(), R.id.recipeTab, "1");
        await(() -> rows(tab).size() == 10);
        assertTrue(rows(tab).get(0), rows(tab).get(0).contains("患者11"));

        SmartRefreshLayout refresh = tab.findViewById(R.id.mSmartRefreshLayout);
        // Loading more fetches page 2, which holds only the eleventh and oldest row, 患者01. That
        // row is appended at index 10.
        refresh.autoLoadMore();
        await(() -> rows(tab).size() == 11);
        assertTrue(rows(tab).get(10).contains("患者01"));
        assertFalse(String.join("\n", rows(tab)).contains("别人的患者"));
        ShadowToast.reset();
        refresh.autoLoadMore();                      // page 3 is past the end: nothing changes
        // Nothing in the row count signals that a load found nothing, so the test waits on
        // SmartRefreshLayout's private loading flag instead. The toast was reset beforehand so
        // that the null check below proves no error toast appeared.
        await(() -> !ReflectionHelpers.<Boolean>getField(refresh, "loading"));
        assertEquals(11, rows(tab).size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A twelfth prescription followed by a refresh reloads page 1 from scratch. The list drops
        // back to ten rows, with the new one on top.
        save("101", "患者12", "13900000002", "咳嗽", "1", drug("KL002", "当归配方颗粒", "6"));
        refresh.autoRefresh();
        await(() -> rows(tab).size() == 10 && rows(tab).get(0).contains("患者12"));

        // The symptom search reloads the list with the keyword. Of twelve patients, the
        // even-numbered 02 to 12 have 咳嗽, which gives six rows, all on one page.
        search(tab, "咳嗽");
        await(() -> rows(tab).size() == 6);
        for (String row : rows(tab)) {
            assertTrue(row, row.matches("(?s).*患者(02|04|06|08|10|12).*"));
        }
        // A keyword that matches nothing empties the list and shows the 无搜索内容 toast instead of
        // keeping the old rows.
        search(tab, "发烧");
        awaitToast("无搜索内容");
        assertEquals(0, rows(tab).size());
    }

    @Test
    public void filterPopupReloadsWithTheFilters() {
        // Of these five, only the first matches every filter set below. 李四 fails on name, the
        // 13900000002 one fails on phone, and the paid one fails 未缴费. Doctor 102's row only passes
        // because the doctor filter is set to 全部, which is why two rows are expected.
        save("101", "张三", "13900000001", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10"));
        save("101", "李四", "13900000001", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10"));
        save("101", "张三", "13900000002", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10"));
        save("102", "张三", "13900000001", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10"));
        pay(save("101", "张三", "13900000001", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10")));
        View tab = openTab(login(), R.id.recipeTab, "1");
        // Doctor 101's list is unfiltered here, so the paid prescription counts toward the four
        // rows.
        await(() -> rows(tab).size() == 4);          // the doctor's own four, not 李娜's

        // The popup's content view comes from the fragment's own filterPopupWindow. The text
        // fields are set directly, and each TextView opens a picker that the next helper call
        // confirms.
        View popup = popup(tab, "1");
        ((EditText) popup.findViewById(R.id.nameEt)).setText("张三");
        ((EditText) popup.findViewById(R.id.phoneEt)).setText("13900000001");
        popup.findViewById(R.id.startTimeTv).performClick();
        pickDate(YESTERDAY);
        popup.findViewById(R.id.endTimeTv).performClick();
        pickDate(TODAY);
        popup.findViewById(R.id.payStatusTv).performClick();
        pick("未缴费");
        popup.findViewById(R.id.prescriptionStatusTv).performClick();
        pick("新处方");
        popup.findViewById(R.id.doctorTv).performClick();
        pick("全部");
        // Before confirming, the labels must echo every pick, which shows that each picker wrote
        // back to its own field.
        assertEquals(Arrays.asList(YESTERDAY, TODAY, "未缴费", "新处方", "全部"), Arrays.asList(
                text(popup, R.id.startTimeTv), text(popup, R.id.endTimeTv), text(popup, R.id.payStatusTv),
                text(popup, R.id.prescriptionStatusTv), text(popup, R.id.doctorTv)));
        // Confirming reloads the list with all of the popup's filters at once.
        popup.findViewById(R.id.confirmTv).performClick();

        // 张三, 13900000001, waiting: one by each doctor of the hospital
        await(() -> rows(tab).size() == 2);
        String shown = String.join("\n", rows(tab));
        assertTrue(shown, shown.contains("李娜") && shown.contains("张伟") && !shown.contains("李四")
                && !shown.contains("13900000002") && !shown.contains("已缴费"));
    }

    @Test
    public void payAndDeleteAWaitingPrescription() {
        save("101", "张三", "13900000001", "咳嗽", "1", drug("KL001", "黄芪配方颗粒", "10"));
        save("101", "李四", "13900000002", "头痛", "1", drug("KL001", "黄芪配方颗粒", "10"));
        View tab = openTab(login(), R.id.recipeTab, "1");
        await(() -> rows(tab).size() == 2);

        // 李四 was saved last, so 张三 sits at index 1. Paying goes through a confirm tip. After
        // success, that row reads 已缴费 and no longer offers 删除.
        row(tab, "张三").findViewById(R.id.payStatusTv).performClick();
        confirmTip("确定缴费吗?");
        awaitToast("缴费成功");
        await(() -> rows(tab).get(1).contains("已缴费"));
        assertFalse(rows(tab).get(1).contains("删除"));

        // Deleting also needs a confirm tip. Afterwards only 张三 remains.
        row(tab, "李四").findViewById(R.id.deleteTv).performClick();
        confirmTip("确认是否删除该处方?");
        awaitToast("删除成功");
        await(() -> rows(tab).size() == 1);
        assertTrue(rows(tab).get(0).contains("张三"));
    }

    @Test
    public void detailShowsThePrescriptionAsSaved() {
        // Two drug lines and a dose count of 2. The sex, times per day and advice are set on top
        // of the defaults that entity() fills in.
        SaveRecipeEntity e = entity("101", "张三", "13900000001", "咳嗽", "2",
                drug("KL001", "黄芪配方颗粒", "10") + "," + drug("KL002", "当归配方颗粒", "6"));
        e.setSex("女");
        e.setTimes_day("3");
        e.setAttention("忌生冷");
        // saved() returns the newest listed entry for the doctor. Its recipe_name is what the
        // detail page must show in recipeNumTv.
        String recipeName = saved(e).getRecipe_name();
        View tab = openTab(login(), R.id.recipeTab, "1");
        await(() -> rows(tab).size() == 1);

        ((ViewGroup) row(tab, "张三")).getChildAt(0).performClick();      // the row's root
        // The detail loads asynchronously, so the test waits until the prescription number appears
        // before reading any other field.
        RecipeDetailActivity detail = next(RecipeDetailActivity.class);
        await(() -> text(detail.getWindow().getDecorView(), R.id.recipeNumTv).equals(recipeName));
        View root = detail.getWindow().getDecorView();
        // The ids are in the same order as the expected values. The address joins province, city,
        // area and street. eatNumTv shows times_day 3 and medicamentNumTv shows the dose count 2.
        // sellingPriceTv shows 19.3, the sum of 9.3 and fee 10. orderPriceTv shows price_total
        // 6.2.
        int[] ids = {R.id.patientNameTv, R.id.sexTv, R.id.ageTv, R.id.phoneTv, R.id.addressTv, R.id.symptomTv,
                R.id.eatNumTv, R.id.medicamentNumTv, R.id.doctorSAdviceTv, R.id.numberOfTasteTv,
                R.id.totalDoseTv, R.id.totalPricesTv, R.id.sellingPriceTv, R.id.orderPriceTv};
        List<String> shown = new ArrayList<>();
        for (int id : ids) shown.add(text(root, id));
        assertEquals(Arrays.asList("张三", "女", "35", "13900000001", "浙江省杭州市西湖区文三路1号", "咳嗽",
                "3", "2", "忌生冷", "2", "9.3", "10", "19.3", "6.2"), shown);
        assertEquals("处方味数:", text(root, R.id.numberOfTaste));
        // rows(root) reads the detail page's drug list. The lines keep the order in which they
        // were saved.
        List<String> drugs = rows(root);
        assertEquals(2, drugs.size());
        assertTrue(drugs.get(0), drugs.get(0).contains("黄芪配方颗粒") && drugs.get(0).contains("10"));
        assertTrue(drugs.get(1), drugs.get(1).contains("当归配方颗粒") && drugs.get(1).contains("6"));
    }

    @Test
    public void reportSumsDrugsAndFilters() {
        // Doctor 101's totals cover every status: 黄芪 is 10 × 2 doses + 5 = 25, and 当归 is 3. Doctor
        // 102's 7 is left out until the doctor filter allows it.
        pay(save("101", "张三", "13900000001", "咳嗽", "2", drug("KL001", "黄芪配方颗粒", "10")));
        save("101", "李四", "13900000002", "头痛", "1", drug("KL001", "黄芪配方颗粒", "5") + "," + drug("KL002", "当归配方颗粒", "3"));
        save("102", "王五", "13900000003", "头痛", "1", drug("KL001", "黄芪配方颗粒", "7"));
        View tab = openTab(login(), R.id.reportTab, "2");
        // own prescriptions, any status: 10 x 2 + 5, and 3
        await(() -> rows(tab).equals(Arrays.asList("黄芪配方颗粒|25", "当归配方颗粒|3")));
        // The report tab is a top-level tab, so its back button is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.imgBack).getVisibility());

        // untouched doctor (labelled 张伟): own waiting prescriptions only, 5 and 3
        View popup = popup(tab, "2");
        assertEquals("张伟", text(popup, R.id.doctorTv));
        popup.findViewById(R.id.payStatusTv).performClick();
        pick("未缴费");
        popup.findViewById(R.id.confirmTv).performClick();
        await(() -> rows(tab).equals(Arrays.asList("黄芪配方颗粒|5", "当归配方颗粒|3")));

        // The same popup comes back with 未缴费 still set. Switching the doctor to 全部 adds doctor
        // 102's waiting 7, so 黄芪 becomes 12. A date range that covers today keeps every row.
        popup = popup(tab, "2");
        popup.findViewById(R.id.doctorTv).performClick();
        pick("全部");
        popup.findViewById(R.id.startTimeTv).performClick();
        pickDate(YESTERDAY);
        popup.findViewById(R.id.endTimeTv).performClick();
        pickDate(TODAY);
        popup.findViewById(R.id.confirmTv).performClick();
        // waiting prescriptions of both doctors: 5 + 7, and 3
        await(() -> rows(tab).equals(Arrays.asList("黄芪配方颗粒|12", "当归配方颗粒|3")));
    }

    // ---------------------------------------------------------------- rules

    /** NetworkApi.getRecipeList: status fields always, the other filters only when non-empty. */
    @Test
    public void recipeListSendsFiltersOnlyWhenSet() throws Exception {
        // The capture server needs the port that BASE_HOST points at, so the stub server is
        // stopped first to free it. The capture server binds on loopback only.
        int port = URI.create(BuildConfig.BASE_HOST).getPort();
        server.stop();
        List<Map<String, String>> forms = new ArrayList<>();
        HttpServer capture = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        capture.createContext("/", ex -> {
            // A TreeMap sorts the keys, so toString gives a stable alphabetical order for the
            // string comparisons below. Each pair is split at its first '=' only, a missing value
            // becomes "", and values are decoded after splitting, so an encoded '&' or '='
            // survives.
            Map<String, String> form = new TreeMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
            forms.add(form);
            // An empty list wrapped as the list endpoint returns it, so that blockingFirst
            // completes.
            byte[] body = "{\"list\":{\"data\":[]}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        capture.start();
        try {
            // Page 2 with empty strings and nulls. Only the ids, the paging fields and the two
            // status fields should reach the form.
            NetworkApi.getRecipeList(2, "1", "0", "", "", "", null, null, "", "").blockingFirst();
            NetworkApi.getRecipeList(1, "1", "101", "WAIT", "NEW", "2024-03-01", "2024-03-10", "张三", "139", "咳嗽").blockingFirst();
        } finally {
            // The finally block restarts StubServer on the same port even if a call throws, so the
            // inherited server is usable again afterwards.
            capture.stop(0);
            server = StubServer.start(port);
        }
        // The signature changes with the parameters, so it is removed before the forms are
        // compared.
        forms.forEach(form -> form.remove("sign"));
        assertEquals("{doctor_id=0, hospital_id=1, page=2, pagesize=10, payment_status=, recipe_status=}",
                forms.get(0).toString());
        assertEquals("{date1=2024-03-01, date2=2024-03-10, doctor_id=101, hospital_id=1, name=张三, page=1, "
                + "pagesize=10, payment_status=WAIT, phone=139, recipe_status=NEW, symptoms=咳嗽}", forms.get(1).toString());
    }

    /** Both filter popups refuse a start after the end, whichever date is picked last; equal days pass. */
    @Test
    public void filterPopupsRefuseStartAfterEnd() {
        MainActivity main = login();
        for (String[] tabAndTag : new String[][]{{"recipe", "1"}, {"report", "2"}}) {
            // The same checks run on both tabs. The string picks the radio id and the fragment tag
            // "1" or "2".
            View tab = openTab(main, tabAndTag[0].equals("recipe") ? R.id.recipeTab : R.id.reportTab, tabAndTag[1]);
            View popup = popup(tab, tabAndTag[1]);
            // The end date is set first, and then a later start is picked. The toast appears and
            // the start label keeps its earlier text.
            popup.findViewById(R.id.endTimeTv).performClick();
            pickDate("2024-03-10");
            ShadowToast.reset();
            popup.findViewById(R.id.startTimeTv).performClick();
            pickDate("2024-03-11");
            assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
            assertNotEquals("2024-03-11", text(popup, R.id.startTimeTv));
            // A start equal to the end passes without a toast. Then an end one day earlier is
            // refused, which leaves both labels on the same day.
            ShadowToast.reset();
            popup.findViewById(R.id.startTimeTv).performClick();
            pickDate("2024-03-10");
            assertNull(ShadowToast.getTextOfLatestToast());
            popup.findViewById(R.id.endTimeTv).performClick();
            pickDate("2024-03-09");
            assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
            assertEquals(Arrays.asList("2024-03-10", "2024-03-10"),
                    Arrays.asList(text(popup, R.id.startTimeTv), text(popup, R.id.endTimeTv)));
            ((PopupWindow) ReflectionHelpers.getField(fragment(main, tabAndTag[1]), "filterPopupWindow")).dismiss();
        }
    }

    /** RecipeItemView: the label and buttons per payment status, also on a reused row. */
    @Test
    public void rowShowsPayAndDeleteByStatus() {
        MainActivity main = login();
        // One row view is bound three times, so each case also proves that the previous binding's
        // labels and visibility are overwritten.
        RecipeItemView row = new RecipeItemView(main);
        String[][] cases = {
                // payment, recipe status, pay label, recipe label, delete shown, pay opens a dialog
                {"WAIT", "NEW", "缴费", "新处方", "true", "true"},
                {"PAYED", "DELIVERY", "已缴费", "已发货", "false", "false"},
                {"REFUND", "FINISH", "已退费", "已完成", "true", "false"},
        };
        for (String[] c : cases) {
            RecipeEntity entity = new RecipeEntity();
            entity.setPayment_status(c[0]);
            entity.setRecipe_status(c[1]);
            row.bindData(entity, 0);
            assertEquals(c[0], c[2], text(row, R.id.payStatusTv));
            assertEquals(c[0], c[3], text(row, R.id.newRecipeTv));
            assertEquals(c[0], Boolean.parseBoolean(c[4]), row.findViewById(R.id.deleteTv).getVisibility() == View.VISIBLE);
            // Only a WAIT row opens a new dialog on the pay tap. The test compares the latest
            // dialog before and after, and a new one must also be showing.
            Dialog before = ShadowDialog.getLatestDialog();
            row.findViewById(R.id.payStatusTv).performClick();
            Dialog after = ShadowDialog.getLatestDialog();
            assertEquals(c[0], Boolean.parseBoolean(c[5]), after != before && after.isShowing());
            if (after != before) {
                assertEquals("确定缴费吗?", text(after.getWindow().getDecorView(), R.id.contentTv));
                after.dismiss();
            }
        }
        // After the loop the row is bound to REFUND, which shows delete. Tapping it opens the
        // delete tip.
        row.findViewById(R.id.deleteTv).performClick();
        assertEquals("确认是否删除该处方?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.contentTv));
    }

    // ---------------------------------------------------------------- helpers

    /** A detail line as the app sends it in recipedetail_list. */
    private static String drug(String his, String name, String dose) {
        // Every line has the same equivalent 5, sell price 0.5 and supply price 0.3. Only the
        // code, name and dose vary.
        return "{\"granule_his\":\"" + his + "\",\"granule_name\":\"" + name + "\",\"herb_dose\":\"" + dose
                + "\",\"equivalent\":\"5\",\"sell_price\":\"0.5\",\"supply_price\":\"0.3\"}";
    }

    /**
     * The hospital is always 1. Doctor 101 gets one fixed name and any other id gets the other.
     * recipe_no carries the dose count, and the drug lines are wrapped into a JSON array string.
     */
    private static SaveRecipeEntity entity(String doctorId, String name, String phone, String symptoms, String doses, String drugs) {
        SaveRecipeEntity e = new SaveRecipeEntity();
        e.setDoctor_id(doctorId);
        e.setHospital_id("1");
        e.setDoctor(doctorId.equals("101") ? "张伟" : "李娜");
        e.setName(name);
        e.setAge("35");
        e.setPhone(phone);
        e.setProvince("浙江省");
        e.setCity("杭州市");
        e.setArea("西湖区");
        e.setAddress("文三路1号");
        e.setSymptoms(symptoms);
        e.setRecipe_no(doses);
        e.setSell_price_total("9.3");
        e.setFee("10");
        e.setPrice_total("6.2");
        e.setRecipedetail_list("[" + drugs + "]");
        return e;
    }

    /** Saves a prescription through the app's own NetworkApi.saveRecipe; returns it as listed. */
    private RecipeEntity save(String doctorId, String name, String phone, String symptoms, String doses, String drugs) {
        return saved(entity(doctorId, name, phone, symptoms, doses, drugs));
    }

    private RecipeEntity saved(SaveRecipeEntity e) {
        // The prescription is saved, and then page 1 is listed for that doctor with no filters and
        // the first row is taken. This relies on the list being newest first. An empty list would
        // make get(0) throw.
        NetworkApi.saveRecipe(e).blockingFirst();
        RecipeListBeanEntity list = (RecipeListBeanEntity) NetworkApi.getRecipeList(1, "1", e.getDoctor_id(),
                "", "", null, null, null, null, null).blockingFirst();
        return list.getList().getData().get(0);
    }

    private void pay(RecipeEntity recipe) {
        // Payment is made by doctor id and recipe id, both taken from the listed entry.
        NetworkApi.payment(recipe.getDoctor_id(), recipe.getRecipe_id()).blockingFirst();
    }

    /** Checks a tab of Main's RadioGroup and returns the view of the fragment it shows. */
    private View openTab(MainActivity main, int tabId, String tag) {
        ((RadioGroup) main.findViewById(R.id.mRadioGroup)).check(tabId);
        // The fragment transaction triggered by the check has to run before the fragment can be
        // found by its tag.
        idle();
        return fragment(main, tag).getView();
    }

    private static Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the tab's filterIv and returns the content of the popup the fragment keeps. */
    private View popup(View tab, String tag) {
        // Tapping filterIv opens the popup. The fragment keeps the PopupWindow in a private field,
        // which is read by reflection and must be showing.
        tab.findViewById(R.id.filterIv).performClick();
        idle();
        MainActivity main = (MainActivity) tab.getContext();
        PopupWindow window = ReflectionHelpers.getField(fragment(main, tag), "filterPopupWindow");
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private void search(View tab, String symptoms) {
        EditText symptomEt = tab.findViewById(R.id.symptomEt);
        symptomEt.setText(symptoms);
        // The search is fired as the keyboard's search action would fire it, not by a button.
        symptomEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Rows of the RecyclerView under root, each as its visible texts joined with '|'. */
    private List<String> rows(View root) {
        // The list is measured exactly at 1080×20000 so that every row of a long list is laid out
        // as a child. A screen-sized height would leave off-screen rows unbound and missing from
        // the result.
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /**
     * Child index i matches rows index i, because rows reads the children in order right after
     * laying them out.
     */
    private View row(View tab, String text) {
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        List<String> rows = rows(tab);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns the latest option picker to the item with this text and confirms. */
    private void pick(String item) {
        // The picker may open only after an asynchronous load, so the test waits until the latest
        // AlertDialog is a showing NumberPicker that offers the item. The value is then set to the
        // item's index in the displayed values.
        await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && shadowOf(dialog).getView() instanceof NumberPicker
                    && Arrays.asList(((NumberPicker) shadowOf(dialog).getView()).getDisplayedValues()).contains(item);
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = (NumberPicker) shadowOf(dialog).getView();
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(item));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the latest date picker to yyyy-MM-dd and confirms. */
    private void pickDate(String day) {
        // There is no wait here, unlike pick: the preceding tap must have shown the date dialog
        // already. updateDate takes a zero-based month, hence the minus 1.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String[] ymd = day.split("-");
        ((DatePicker) shadowOf(dialog).getView()).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
