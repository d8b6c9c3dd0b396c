/*
 * Runs a doctor's prescription-template and common-advice screens end to end under Robolectric
 * against the stub server. Each test logs in, opens a list activity from the main screen, drives
 * the add, detail and delete screens with clicks and field edits, and then checks toasts and the
 * list rows once they have reloaded. saveTemplates skips the UI and seeds templates through
 * NetworkApi, while search types into drugEt and fires the keyboard's search action. Rows of 10
 * and then 11 show that the template list loads ten per page, newest first.
 */
package eldetro.medical.companies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import eldetro.medical.companies.activity.AddMedicalAdviceActivity;
import eldetro.medical.companies.activity.AddTemplateActivity;
import eldetro.medical.companies.activity.CreateRecipeActivity;
import eldetro.medical.companies.activity.MainActivity;
import eldetro.medical.companies.activity.MedicalAdviceActivity;
import eldetro.medical.companies.activity.PrescriptionTemplateAct;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.entity.DrugListEntity;
import server.StubServer;

/**
 * Prescription templates (Home recipeIv) and common advice (Home medicalIv): list, add, view, delete,
 * and a template picked into a prescription, whose drugs merge by granule_his.
 */
public class TemplateAdviceJobsTest extends AppTestCase {

    @Test
    public void prescriptionTemplates() {
        MainActivity main = login();
        click(main, R.id.recipeIv);
        PrescriptionTemplateAct list = next(PrescriptionTemplateAct.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // An empty query is refused with a toast, not sent as a search.
        search(list, "");
        assertToast("请输入搜索内容");

        click(list, R.id.addTemplateTv);
        AddTemplateActivity add = next(AddTemplateActivity.class);
        // The checks run in order: a missing name is reported before missing drugs.
        click(add, R.id.createTv);
        assertToast("请输入模板名称");
        set(add, R.id.titleEt, "补中汤");
        set(add, R.id.symptomEt, "气虚");
        click(add, R.id.createTv);
        assertToast("请添加药品");
        addDrug(add, "KL001");
        // editDose takes the row index in the order the drugs were added, so KL001 (黄芪) is row 0
        // and KL002 (当归) is row 1.
        editDose(add, 0, "20");
        addDrug(add, "KL002");
        editDose(add, 1, "10");
        click(add, R.id.createTv);
        awaitToast("模板保存成功");
        closed(add);
        await(() -> rows(rv).equals(Arrays.asList("补中汤")));
        for (int i = 1; i <= 10; i++) {             // ten more, one drug each: two pages
            click(list, R.id.addTemplateTv);
            AddTemplateActivity more = next(AddTemplateActivity.class);
            set(more, R.id.titleEt, "模板" + i);
            addDrug(more, "KL003");
            click(more, R.id.createTv);
            closed(more);
            String name = "模板" + i;
            await(() -> rows(rv).get(0).equals(name));  // the list has reloaded, as the user sees it
        }
        // Eleven templates exist now, so the first page holds the ten newest (模板10 down to 模板1),
        // and 补中汤 falls to page two.
        assertEquals(10, rows(rv).size());
        SmartRefreshLayout refresh = list.findViewById(R.id.mSmartRefreshLayout);
        refresh.autoLoadMore();
        // Load-more appends page two, whose one row is the oldest template.
        await(() -> rows(rv).size() == 11);
        assertEquals("补中汤", rows(rv).get(10));
        refresh.autoRefresh();
        // Refresh goes back to page one, so the row count drops to ten.
        await(() -> rows(rv).size() == 10);
        // 气虚 appears only as 补中汤's symptom, so this shows that search matches symptoms as well as
        // names.
        search(list, "气虚");
        await(() -> rows(rv).equals(Arrays.asList("补中汤")));

        // manage mode: a row opens the template read-only with its drugs
        row(rv, 0).performClick();
        AddTemplateActivity view = next(AddTemplateActivity.class);
        await(() -> view.findViewById(R.id.mRecyclerView) != null);
        RecyclerView drugs = view.findViewById(R.id.mRecyclerView);
        // The detail keeps the drugs in the order they were added, and the first one shows its
        // saved dose of 20.
        assertEquals(Arrays.asList("黄芪配方颗粒", "当归配方颗粒"), rows(drugs));
        assertEquals(Arrays.asList("处方模板详情", "模板名称:", "补中汤", "适应症状:", "气虚", "黄芪配方颗粒", "饮片剂量: 20"),
                texts(root(view)).subList(0, 7));
        assertFalse(view.findViewById(R.id.titleEt).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.createTv).getVisibility());
        view.onBackPressed();
        closed(view);

        // 模板1 does not contain 模板10, so this search finds exactly one row. After the delete, the
        // reload runs the same query and comes back empty.
        search(list, "模板10");
        await(() -> rows(rv).equals(Arrays.asList("模板10")));
        click(row(rv, 0), R.id.deleteIv);
        confirmTip("确认是否删除该处方模板?");
        await(() -> rows(rv).isEmpty());

        // pick mode, into a prescription holding 甘草 10 g and 黄芪 5 g: the template's 黄芪 20 g
        // replaces that row, the template's drugs go last
        click(main, R.id.addRecipeIv);
        CreateRecipeActivity c = next(CreateRecipeActivity.class);
        // The prescription gets 甘草 (KL003) at 10 and 黄芪 (KL001) at 5 before the template is
        // picked.
        addDrug(c, "KL003");
        editDose(c, 0, "10");
        addDrug(c, "KL001");
        editDose(c, 1, "5");
        click(c, R.id.prescriptionTemplateTv);
        PrescriptionTemplateAct pick = next(PrescriptionTemplateAct.class);
        RecyclerView picks = pick.findViewById(R.id.mRecyclerView);
        // After the delete, ten templates remain (补中汤 and 模板1 to 模板9), so one page holds them all.
        await(() -> rows(picks).size() == 10);
        search(pick, "补中汤");
        await(() -> rows(picks).size() == 1);
        row(picks, 0).performClick();
        closed(pick);
        RecyclerView merged = c.findViewById(R.id.mRecyclerView);
        // Three rows, not four: 黄芪 is in both, is kept once, and carries the template's 20.
        await(() -> rows(merged).size() == 3);
        assertEquals(Arrays.asList("甘草配方颗粒", "黄芪配方颗粒", "当归配方颗粒"), rows(merged));
        // 10 x 0.30 + 20 x 0.45 + 10 x 0.60
        assertEquals(Arrays.asList("3", "18.000", "10", "28.0"), Arrays.asList(text(c, R.id.numberOfTastesTv),
                text(c, R.id.salesUnitEt), text(c, R.id.fareTv), text(c, R.id.totalPricesTv)));
    }

    /**
     * A failed load-more gives its page back; an edit (flag 1 with an id) saves over its template;
     * an edit whose drugs never came refuses to save; the detail mode stays read-only without drugs.
     */
    @Test
    public void templatePagingEditAndDetailRules() {
        MainActivity main = login();
        click(main, R.id.recipeIv);
        PrescriptionTemplateAct list = next(PrescriptionTemplateAct.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.mSmartRefreshLayout);
        // These saves bypass the screen, so nothing reloads until the explicit refresh.
        saveTemplates(11);
        refresh.autoRefresh();
        // The first page is 模板10 to 模板1, which leaves 模板0 alone on page two.
        await(() -> rows(rv).size() == 10);
        // With the server down, load-more fails and only the connection toast appears.
        server.stop();
        refresh.autoLoadMore();
        awaitToast("连接失败，请检查网络");
        server = StubServer.start(URI.create(BuildConfig.BASE_HOST).getPort());  // fresh: save the same again
        // The new server starts empty, so the same eleven are saved again to match the page
        // already shown.
        saveTemplates(11);
        refresh.autoLoadMore();
        // Eleven rows with 模板0 last mean this request fetched page two again. Had the failure used
        // up that page, this would have asked for page three and stayed at ten.
        await(() -> rows(rv).size() == 11);
        assertEquals("模板0", rows(rv).get(10));

        search(list, "模板0");
        await(() -> rows(rv).equals(Arrays.asList("模板0")));
        row(rv, 0).performClick();                  // the detail intent, opened as an edit
        // The row's intent is taken rather than started, then relaunched with flag 1 so the same
        // template opens as an edit.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddTemplateActivity edit = launch(AddTemplateActivity.class, open.putExtra("flag", 1));
        assertEquals("编辑处方模板", texts(root(edit)).get(0));
        // The drugs must load before saving, or the save would be refused for lacking drugs.
        await(() -> edit.findViewById(R.id.mRecyclerView) != null);
        set(edit, R.id.titleEt, "补中汤");
        click(edit, R.id.createTv);
        awaitToast("模板保存成功");
        closed(edit);
        await(() -> rows(rv).isEmpty());             // the reload still searches 模板0
        set(list, R.id.drugEt, "");
        refresh.autoRefresh();
        // After the edit, 补中汤 comes first in the reload.
        await(() -> !rows(rv).isEmpty() && rows(rv).get(0).equals("补中汤"));
        refresh.autoLoadMore();
        await(() -> rows(rv).size() == 11);          // still eleven: 模板0 became 补中汤
        assertFalse(rows(rv).contains("模板0"));

        // Id 999 is a template the server does not have, so no drugs arrive and the later save is
        // refused.
        AddTemplateActivity lost = launch(AddTemplateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddTemplateActivity.class).putExtra("id", "999").putExtra("title", "补中汤").putExtra("flag", 1));
        awaitToast("模板不存在");
        click(lost, R.id.createTv);
        assertToast("请添加药品");

        // With no extras the activity opens in detail mode: the detail title shows and addDrugTv
        // is hidden.
        AddTemplateActivity empty = launch(AddTemplateActivity.class);
        assertEquals("处方模板详情", texts(root(empty)).get(0));
        assertEquals(View.GONE, empty.findViewById(R.id.addDrugTv).getVisibility());
    }

    @Test
    public void commonAdvice() {
        MainActivity main = login();
        click(main, R.id.medicalIv);
        MedicalAdviceActivity list = next(MedicalAdviceActivity.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        for (String careful : new String[]{"饭后温服", "忌生冷"}) {
            click(list, R.id.addTv);
            AddMedicalAdviceActivity add = next(AddMedicalAdviceActivity.class);
            assertEquals("添加医嘱", texts(root(add)).get(0));
            // clickAdd is called directly with a null view, so the handler must not use its
            // argument.
            add.clickAdd(null);
            // Empty content is refused before any request.
            assertToast("请输入");
            set(add, R.id.carefulEt, careful);
            add.clickAdd(null);
            awaitToast("医嘱保存成功");
            closed(add);
            await(() -> rows(rv).contains(careful));   // the list has reloaded, as the user sees it
        }
        // Advice lists in save order, oldest first, unlike templates, which list newest first.
        assertEquals(Arrays.asList("饭后温服", "忌生冷"), rows(rv));

        row(rv, 0).performClick();                  // manage mode: a tap does nothing
        // The tap neither finishes the list nor starts an activity.
        assertFalse(list.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(row(rv, 0), R.id.deleteIv);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("确认是否删除医嘱?", text(tip, R.id.contentTv));
        // Cancel closes the tip without deleting, so the next tap finds the same row 0.
        click(tip, R.id.cancelTv);
        click(row(rv, 0), R.id.deleteIv);
        confirmTip("确认是否删除医嘱?");
        // Only the second advice is left.
        await(() -> rows(rv).equals(Arrays.asList("忌生冷")));
    }

    // ---------------------------------------------------------------- helpers

    /** Saves 模板0 .. 模板(n-1) for the logged-in doctor, one drug each, oldest first. */
    private static void saveTemplates(int n) {
        // The drug list for KL003 (甘草) becomes every seeded template's drugs.
        List<DrugEntity> drugs = ((DrugListEntity) NetworkApi.getDrugList("KL003").blockingFirst()).getList();
        // blockingFirst waits for each save, so 模板0 is saved first and becomes the oldest.
        for (int i = 0; i < n; i++) NetworkApi.saveRecipeSample(null, "模板" + i, "", drugs).blockingFirst();
    }

    /** drugEt + the keyboard's search action. */
    private static void search(Activity list, String text) {
        set(list, R.id.drugEt, text);
        ((EditText) list.findViewById(R.id.drugEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
