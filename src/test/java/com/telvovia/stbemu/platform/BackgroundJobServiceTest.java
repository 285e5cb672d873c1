package com.telvovia.stbemu.platform;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's job service, as the system creates it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobServiceTest {
    @Test
    public void creatingTheServiceInjectsItsScheduler() {
        BackgroundJobService service = Robolectric.buildService(BackgroundJobService.class).create().get();
        assertNotNull(service.jobScheduler);
    }
}
