package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordListenerTest {

    @Test
    public void theGateOpensOnTheRightPasswordOnly() {
        Application app = RuntimeEnvironment.getApplication();
        Settings2 settings = new Settings2();
        settings.setSettingsPasswordProtected(true);
        settings.setSettingsPassword("1234");
        AtomicInteger opened = new AtomicInteger();
        EditText input = new EditText(app);
        PasswordListener ok = new PasswordListener(input, settings, opened::incrementAndGet, app);

        input.setText("4321");
        ok.onClick(null, 0);
        assertEquals(0, opened.get());
        assertEquals(app.getString(com.jassa007.eureka.iptv.R.string.wrong_password_msg), ShadowToast.getTextOfLatestToast());

        input.setText("1234");
        ok.onClick(null, 0);
        assertEquals(1, opened.get());
    }
}
