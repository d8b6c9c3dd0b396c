/*
 * Drives CreateRecipeActivity against the stub server, one login per test, and checks what the
 * form, its dialogs, its toasts and the saved recipe show. The job tests each follow one flow from
 * Home to a created recipe or a saved template. The rule tests pin the form's checks and its price
 * arithmetic. openCreate waits until the doctor's address has loaded, so every test starts from a
 * filled form. Row and screen contents are compared through texts and rows, which read only
 * visible TextViews, so folded or hidden views drop out of the lists.
 */
package eldetro.medical.companies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import eldetro.medical.companies.activity.CreateRecipeActivity;
import eldetro.medical.companies.activity.MainActivity;
import eldetro.medical.companies.activity.MedicalAdviceActivity;
import eldetro.medical.companies.activity.PrescriptionTemplateAct;
import eldetro.medical.companies.dialog.EditDrugDialog;
import eldetro.medical.companies.entity.RecipeEntity;
import eldetro.medical.companies.viewholder.RecipeItemView;

/**
 * Jobs around one prescription (CreateRecipeActivity from Home's addRecipeIv): create it, its drugs,
 * its advice, save it as a template; then the rules they rest on (required fields, +/-, prices and
 * fee, EditDrugDialog's checks).
 */
public class PrescriptionJobsTest extends AppTestCase {

    // ---------------------------------------------------------------- jobs

    @Test
    public void createPrescription() {
        MainActivity main = login();
        CreateRecipeActivity c = openCreate(main);
        // The three region fields are prefilled from the logged-in doctor's record, and the test
        // compares them as one joined string.
        assertEquals("浙江省杭州市西湖区", text(c, R.id.provinceTv) + text(c, R.id.cityTv) + text(c, R.id.areaTv));
        fillPatient(c);
        click(c, R.id.girlRb);
        pick(c, R.id.provinceTv, "北京市");
        // A new province clears city and area, so both are empty until picked again.
        assertEquals("", text(c, R.id.cityTv) + text(c, R.id.areaTv));
        pick(c, R.id.cityTv, "北京市");
        pick(c, R.id.areaTv, "朝阳区");
        set(c, R.id.addressEt, "建国路1号");
        set(c, R.id.symptomEt, "头痛");
        // Raises the times per day from 1 to 2, which the summary's usage line shows later.
        c.timeDayAdd(null);
        addDrug(c, "KL007");
        click(c, R.id.createRecipeTv);
        // A drug still at dose 0 blocks creation, and the toast names that drug.
        assertToast("请编辑川芎配方颗粒用量");
        editDose(c, 0, "12");
        c.sumAdd(null);
        // dayNumEt holds the times per day set by timeDayAdd above; sumAdd changed the number of
        // doses instead.
        assertEquals("2", text(c, R.id.dayNumEt));
        // One drug at 12 x 0.70 a unit over 2 doses gives a sale total of 16.800. The fee is 10
        // because that is below 100, so the total is 26.8. The 0.70 unit price follows from
        // editDoseChecks, where 21 gives 14.7.
        assertEquals(Arrays.asList("1", "16.800", "10", "26.8"), prices(c));

        // With every field and dose set, createRecipeTv opens a summary dialog rather than sending
        // at once.
        click(c, R.id.createRecipeTv);
        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary's first visible text is left out; the next seven lines repeat the patient,
        // address, symptom, drug, usage, count and prices.
        assertEquals(Arrays.asList("姓名:王芳\t\t\t性别:女\t\t\t年龄:35\t\t\t手机号:13900001111",
                "地址:北京市 北京市 朝阳区 建国路1号", "症状:头痛", "川芎配方颗粒12g\t\t\t", "用法用量: 每日2次\t\t\t共2副\t\t\t",
                "------------------共计:1味药------------------", "总价(元): 16.800\t\t\t运费(元): 10\t\t\t实收金额(元): 26.8"),
                texts(root(summary)).subList(1, 8));
        // 12 g x 2 doses of KL007 is more than its stock of 20: A4101, confirm, resend with the force flag
        click(summary, R.id.confirmTv);
        // The stock tip appears only after the server answers the first send, and confirmTip waits
        // for it.
        confirmTip("川芎配方颗粒库存不足,是否确定创建?");
        awaitToast("处方创建成功");
        assertTrue(c.isFinishing());

        click(main, R.id.recipeTab);
        // The recipe tab loads its list from the server, so the test waits until the new recipe's
        // amount shows.
        await(() -> texts(root(main)).contains("金额:￥26.8"));
        assertTrue(texts(root(main)).containsAll(Arrays.asList("患者姓名:王芳\t性别:女\t年龄:35\t手机:13900001111",
                "药剂副数:2\t\t处方味数:1", "缴费")));
    }

    @Test
    public void drugsInPrescription() {
        CreateRecipeActivity c = openCreate(login());
        addDrug(c, "甘草");
        addDrug(c, "KL003");                       // the same granule_his again: ignored
        // The drug count stays 1 after the duplicate.
        assertEquals("1", text(c, R.id.numberOfTastesTv));
        addDrug(c, "KL001");
        editDose(c, 0, "10");
        editDose(c, 1, "20");
        RecyclerView drugs = c.findViewById(R.id.mRecyclerView);
        // Granule dose 1.667 is 10 / 6, the equivalent. Sale price 3.0 is 10 x 0.30.
        assertEquals(Arrays.asList("甘草配方颗粒", "编辑", "删除", "饮片剂量: 10", "颗粒剂量:1.667", "饮片当量:6",
                "销售单价:0.30", "销售价格:3.0"), texts(row(drugs, 0)));
        // 3.0 + 20 x 0.45 = 12.000 for the two drugs, plus a fee of 10, gives a total of 22.0.
        assertEquals(Arrays.asList("2", "12.000", "10", "22.0"), prices(c));

        // statusIv folds the row's details. Only name, edit and delete stay visible, and a second
        // tap brings back all 8 texts.
        click(row(drugs, 0), R.id.statusIv);
        assertEquals(Arrays.asList("甘草配方颗粒", "编辑", "删除"), texts(row(drugs, 0)));
        click(row(drugs, 0), R.id.statusIv);
        assertEquals(8, texts(row(drugs, 0)).size());

        click(row(drugs, 0), R.id.deleteTv);
        assertEquals(Arrays.asList("黄芪配方颗粒"), rows(drugs));
        // Only KL001 is left: 20 x 0.45 = 9.000, plus a fee of 10, gives 19.0.
        assertEquals(Arrays.asList("1", "9.000", "10", "19.0"), prices(c));
    }

    @Test
    public void adviceInPrescription() {
        MainActivity main = login();
        CreateRecipeActivity c = openCreate(main);
        CheckBox box = c.findViewById(R.id.medicalAdviceBox);
        // The advice box refuses to check while remarkEt is empty: it shows a toast and stays
        // unchecked.
        box.performClick();
        assertToast("请输入医嘱");
        assertFalse(box.isChecked());
        set(c, R.id.remarkEt, "饭后温服");
        box.performClick();
        assertTrue(box.isChecked());
        fillPatient(c);
        addDrug(c, "KL001");
        editDose(c, 0, "10");
        click(c, R.id.createRecipeTv);
        Dialog summary = ShadowDialog.getLatestDialog();
        // The usage line ends with the advice text, after the defaults of 1 time a day and 1 dose.
        assertTrue(texts(root(summary)).contains("用法用量: 每日1次\t\t\t共1副\t\t\t饭后温服"));
        // The checked advice is saved when the summary opens, before the recipe is confirmed.
        awaitToast("医嘱保存成功");
        click(summary, R.id.confirmTv);
        awaitToast("处方创建成功");
        // closed destroys the finished activity as the system would, before a second
        // CreateRecipeActivity is opened.
        closed(c);

        // the advice saved with the recipe now lists under remarkTv; a row tap fills the field
        CreateRecipeActivity again = openCreate(main);
        click(again, R.id.remarkTv);
        MedicalAdviceActivity list = next(MedicalAdviceActivity.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        await(() -> rows(rv).equals(Arrays.asList("饭后温服")));
        row(rv, 0).performClick();
        // A row tap finishes the list, and its text lands in remarkEt of the open form.
        assertTrue(list.isFinishing());
        assertEquals("饭后温服", text(again, R.id.remarkEt));
    }

    @Test
    public void saveAsTemplate() {
        MainActivity main = login();
        CreateRecipeActivity c = openCreate(main);
        // Checks for templates run in order: no drugs, then a drug without a dose, then a missing
        // template name.
        click(c, R.id.addTemplateTv);
        assertToast("请添加药品");
        addDrug(c, "KL002");
        click(c, R.id.addTemplateTv);
        assertToast("请编辑当归配方颗粒用量");
        editDose(c, 0, "10");
        click(c, R.id.addTemplateTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.confirmTv);
        assertToast("请输入模板名称");
        // An empty template name keeps the dialog open.
        assertTrue(dialog.isShowing());
        set(dialog, R.id.nameEt, "补血方");
        set(dialog, R.id.indicationsEt, "血虚");
        click(dialog, R.id.confirmTv);
        awaitToast("模板保存成功");
        closed(c);

        // recipeIv on Home lists the templates; the new one is the only row, and its second text
        // is the indications.
        click(main, R.id.recipeIv);
        RecyclerView rv = next(PrescriptionTemplateAct.class).findViewById(R.id.mRecyclerView);
        await(() -> rows(rv).equals(Arrays.asList("补血方")));
        assertEquals("血虚", texts(row(rv, 0)).get(1));
    }

    // ---------------------------------------------------------------- rules

    /** createRecipe stops at the first gap, in screen order; region pickers need the level above; - stops at 1. */
    @Test
    public void createRefusesGapsInOrder() {
        // 赵丽's hospital (seed) has no address on record, so nothing is prefilled
        click(login("zhaoli", "111111"), R.id.addRecipeIv);
        CreateRecipeActivity c = next(CreateRecipeActivity.class);
        // City needs a province first, whatever the other fields hold.
        click(c, R.id.cityTv);
        assertToast("请先选择省/直辖市");
        // Each press stops at the first gap in screen order; filling it moves the toast on to the
        // next field.
        click(c, R.id.createRecipeTv);
        assertToast("请输入姓名");
        set(c, R.id.nameEt, "王芳");
        click(c, R.id.createRecipeTv);
        assertToast("请输入年龄");
        set(c, R.id.ageEt, "35");
        click(c, R.id.createRecipeTv);
        assertToast("请输入手机号");
        set(c, R.id.phoneEt, "13900001111");
        click(c, R.id.createRecipeTv);
        assertToast("请选择省/直辖市");

        // 张伟's address is prefilled; picking a province clears city and area
        c = openCreate(login());
        fillPatient(c);
        pick(c, R.id.provinceTv, "浙江省");
        // The province pick cleared the city, so area refuses until a city is picked.
        click(c, R.id.areaTv);
        assertToast("请先选择市");
        click(c, R.id.createRecipeTv);
        assertToast("请选择市");
        pick(c, R.id.cityTv, "宁波市");
        click(c, R.id.createRecipeTv);
        assertToast("请选择区/县");
        pick(c, R.id.areaTv, "海曙区");
        set(c, R.id.addressEt, "");
        // The prefilled street address is cleared here, to reach its own check.
        click(c, R.id.createRecipeTv);
        assertToast("请输入详细地址");
        set(c, R.id.addressEt, "中山路1号");
        click(c, R.id.createRecipeTv);
        // With name, age, phone and full address present, the only gap left is the drug list.
        assertToast("请添加药品");

        // Times per day cannot go below 1. Doses go 1 to 2 and back to 1, and one more sumCut is
        // refused.
        c.timeDayCut(null);
        assertToast("最小为1");
        assertEquals("1", text(c, R.id.dayNumEt));
        c.sumAdd(null);
        c.sumCut(null);
        assertEquals("1", text(c, R.id.subNumberEt));
        c.sumCut(null);
        assertToast("最小为1");
        assertEquals("1", text(c, R.id.subNumberEt));
    }

    /**
     * Fee 10 below a sell total of 100, else 0; total = sell total + fee; the sums of the drug rows
     * (granule dose = dose / equivalent, cost and sale) reach the server with the recipe.
     */
    @Test
    public void pricesFollowDrugsAndDoses() {
        MainActivity main = login();
        CreateRecipeActivity c = openCreate(main);
        fillPatient(c);
        addDrug(c, "KL004");
        editDose(c, 0, "25");                      // 25 x 0.50 = 12.5 a dose
        // A sale total of 12.5 + a fee of 10 gives 22.5.
        assertEquals(Arrays.asList("1", "12.500", "10", "22.5"), prices(c));
        // Seven sumAdd calls take the doses from 1 to 8: 12.5 x 8 = 100.000, which is not below
        // 100, so the fee is 0.
        for (int i = 0; i < 7; i++) c.sumAdd(null);
        assertEquals(Arrays.asList("1", "100.000", "0", "100.0"), prices(c));
        // Back to 7 doses: 87.5, so the fee of 10 returns and the total is 97.5.
        c.sumCut(null);
        assertEquals(Arrays.asList("1", "87.500", "10", "97.5"), prices(c));
        addDrug(c, "KL003");
        editDose(c, 1, "10");                      // + 10 x 0.30 = 15.5 a dose, x 7
        // 15.5 x 7 = 108.5, and the fee is 0 again.
        assertEquals(Arrays.asList("2", "108.500", "0", "108.5"), prices(c));

        click(c, R.id.createRecipeTv);
        click(ShadowDialog.getLatestDialog(), R.id.confirmTv);
        awaitToast("处方创建成功");
        click(main, R.id.recipeTab);
        await(() -> texts(root(main)).contains("金额:￥108.5"));
        // Row 0 is the newest recipe, and its parent RecipeItemView holds the entity as loaded
        // from the server. The expected values are: granule dose 5 + 1.667 = 6.667; cost 8.75 +
        // 2.00 = 10.75 a dose and 75.25 over 7 doses; sale 15.5 a dose and 108.5 in all.
        RecipeEntity saved = ((RecipeItemView) row(main.findViewById(R.id.mRecyclerView), 0).getParent()).getViewModel();
        // granule 25/5 + 10/6; cost 25 x 0.35 + 10 x 0.20 a dose, x 7
        assertEquals(Arrays.asList("6.6670", "10.7500", "15.5000", "75.2500", "108.500", "0", "108.5000"),
                Arrays.asList(saved.getTotal_granule_dose(), saved.getPrice(), saved.getSell_price(),
                        saved.getPrice_total(), saved.getSell_price_total(), saved.getFee(), saved.getRecipe_sale_price()));
    }

    /** EditDrugDialog: +/- floor 0, empty or 0 refused, over max_value / stock asks first, cancel keeps the dose. */
    @Test
    public void editDoseChecks() {
        CreateRecipeActivity c = openCreate(login());
        addDrug(c, "KL007");                       // max_value 15, stock 20
        RecyclerView drugs = c.findViewById(R.id.mRecyclerView);
        click(row(drugs, 0), R.id.editTv);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The dialog opens at the row's current dose, 0.
        assertEquals("0", text(edit, R.id.numEt));
        // A minus press at 0 stays at 0; then 1, 2, and back to 1.
        for (int id : new int[]{R.id.subTv, R.id.addTv, R.id.addTv, R.id.subTv}) click(edit, id);
        assertEquals("1", text(edit, R.id.numEt));
        // An empty dose and a dose of 0 get the same toast, and the dialog stays open.
        for (String bad : new String[]{"", "0"}) {
            set(edit, R.id.numEt, bad);
            click(edit, R.id.confirmTv);
            assertToast("请输入饮片剂量");
            assertTrue(edit.isShowing());
        }
        set(edit, R.id.numEt, "16");
        // 16 is above max_value 15 but within the stock of 20, so the tip names only the maximum.
        click(edit, R.id.confirmTv);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("当前药品已超最大值: 15; \n是否确认添加？", text(tip, R.id.contentTv));
        // Cancel returns to the still-open edit dialog, and the row keeps dose 0.
        click(tip, R.id.cancelTv);
        assertTrue(edit.isShowing());
        assertTrue(texts(row(drugs, 0)).contains("饮片剂量: 0"));

        set(edit, R.id.numEt, "21");
        // 21 exceeds both the maximum and the stock, so the tip lists both. Once confirmed, the
        // row shows 21 / 4 = 5.250 granule and 21 x 0.70 = 14.7.
        click(edit, R.id.confirmTv);
        confirmTip("当前药品已超最大值: 15; \n川芎配方颗粒库存：20，库存不足。\n是否确认添加？");
        assertFalse(edit.isShowing());
        assertTrue(texts(row(drugs, 0)).containsAll(Arrays.asList("饮片剂量: 21", "颗粒剂量:5.250", "销售价格:14.7")));

        // without a drug there are no limits to check: the dose is taken
        EditDrugDialog bare = new EditDrugDialog(c, 0, null);
        bare.show();
        set(bare, R.id.numEt, "5");
        click(bare, R.id.confirmTv);
        assertFalse(bare.isShowing());
    }

    // ---------------------------------------------------------------- helpers

    private CreateRecipeActivity openCreate(MainActivity main) {
        click(main, R.id.addRecipeIv);
        CreateRecipeActivity c = next(CreateRecipeActivity.class);
        await(() -> "文三路100号".equals(text(c, R.id.addressEt)));   // user_info has answered
        return c;
    }

    /**
     * Fills only name, age and phone; gender, region and drugs are left to each test.
     */
    private static void fillPatient(CreateRecipeActivity c) {
        set(c, R.id.nameEt, "王芳");
        set(c, R.id.ageEt, "35");
        set(c, R.id.phoneEt, "13900001111");
    }

    /** Drug count, sale total, fee and total as CreateRecipeActivity shows them. */
    private static List<String> prices(CreateRecipeActivity c) {
        // The order matches the lists the tests compare against: count, sale total, fee, total.
        return Arrays.asList(text(c, R.id.numberOfTastesTv), text(c, R.id.salesUnitEt), text(c, R.id.fareTv),
                text(c, R.id.totalPricesTv));
    }

    /** Opens a region picker and confirms the item. */
    private void pick(Activity screen, int field, String item) {
        // The previous dialog is remembered, so an older picker is not taken for the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        await(() -> {
            click(screen, field);                  // no picker until the regions have come
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The click is repeated on each pass until a new dialog holding a NumberPicker
            // appears.
            return d != before && find(root(d), NumberPicker.class) != null;
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = find(root(d), NumberPicker.class);
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(item));
        // The positive button applies the choice, and idle runs the posted work so the field is
        // updated before the next assertion.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search in layout order; it returns the first view of the type, or null when
     * there is none.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
