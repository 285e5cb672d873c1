package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jassa007.eureka.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceModelTest {

    @Test
    public void modelIsFoundByIdAndUnknownIdsFallBackToMag250() {
        assertEquals(DeviceModel.MAG254W1, DeviceModel.fromId("mag-254w1"));
        assertEquals(DeviceModel.MAG250, DeviceModel.fromId("mag-999"));
        assertEquals(DeviceModel.MAG250, DeviceModel.fromId(null));
        assertEquals("mag-424w3-eu", DeviceModel.MAG424W3.prefixedId("eu"));
        assertEquals("IPTV", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
