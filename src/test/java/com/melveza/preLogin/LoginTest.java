package com.melveza.preLogin;

import com.melveza.JobTest;
import com.melveza.home.view.HomeActivity;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends JobTest {
    @Test
    public void seedCustomerLogsInAndHomeOpens() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        assertTrue(SharedPreferenceUtil.getBoolean("isLogin", false));
        assertEquals(1001, SharedPreferenceUtil.getInt("custID", 0));
        assertEquals(11, SharedPreferenceUtil.getInt("storedId", 0));
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Jane"));
        System.out.println(text(home.getWindow().getDecorView()));
    }
}
