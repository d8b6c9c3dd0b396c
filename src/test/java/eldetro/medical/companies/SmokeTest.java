package eldetro.medical.companies;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import eldetro.medical.companies.activity.LoadingActivity;
import eldetro.medical.companies.activity.LoginActivity;
import eldetro.medical.companies.activity.MainActivity;

public class SmokeTest extends AppTestCase {
    @Test
    public void loginToHome() {
        LoadingActivity loading = launch(LoadingActivity.class);
        System.out.println("LOADING " + texts(loading.getWindow().getDecorView()));
        loading.findViewById(R.id.relayTv).performClick();
        LoginActivity login = next(LoginActivity.class);
        System.out.println("LOGIN " + texts(login.getWindow().getDecorView()));
        ((android.widget.EditText) login.findViewById(R.id.phoneEt)).setText("zhangwei");
        ((android.widget.EditText) login.findViewById(R.id.passwordEt)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(R.id.privacyTipTv)).setChecked(true);
        login.login(null);
        await(() -> login.isFinishing());
        MainActivity main = next(MainActivity.class);
        await(() -> false == main.isFinishing());
        System.out.println("MAIN " + texts(main.getWindow().getDecorView()));
    }
}
