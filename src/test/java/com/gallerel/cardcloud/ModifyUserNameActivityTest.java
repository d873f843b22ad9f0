/*
 * Drives nickname editing end to end. Personal info opens the editor with the current name, and
 * the edited name comes back as the editor's result intent. The test hands that result to personal
 * info before checking the mine tab. A second case checks the two refusals, empty and over-long,
 * and that the editor stays open after the last one.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallerel.cardcloud.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the nickname, from personal info. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserNameActivityTest extends MineTest {

    @Test
    public void theNewNameShowsInPersonalInfoAndOnTheMineTab() {
        logInFromMine("13915170001");
        PersonalInforActivity info = personalInfo();
        click(info, R.id.personal_rl_name);
        Intent open = next(info, ModifyUserNameActivity.class);
        ModifyUserNameActivity modify = Robolectric.buildActivity(ModifyUserNameActivity.class, open).setup().get();
        // The editor is prefilled with the name personal info passed, here the phone masked as
        // 139****0001.
        assertEquals("139****0001", text(modify, R.id.modify_et_username));
        // The surrounding spaces are typed on purpose; the name checked below is "小明" without
        // them.
        type(modify, R.id.modify_et_username, " 小明 ");
        click(modify, R.id.tv_title_right);
        waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Robolectric does not pass results between activities itself, so the editor's result code
        // and intent are fed back to personal info here.
        shadowOf(info).receiveResult(open, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("小明", text(info, R.id.personal_tv_name));
        info.finish();
        backToMain(() -> "小明".equals(text(main, R.id.tv_userName)));
    }

    @Test
    public void anEmptyOrTooLongNameIsRefused() {
        logInFromMine("13915170002");
        ModifyUserNameActivity modify = Robolectric.buildActivity(ModifyUserNameActivity.class).setup().get();
        click(modify, R.id.modify_iv_delete);
        click(modify, R.id.tv_title_right);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modify_et_username, "一二三四五六七八九十一二三");
        click(modify, R.id.tv_title_right);
        // Thirteen characters break the 1 to 12 limit. The test waits for this toast instead of
        // asserting at once.
        waitFor(() -> "昵称须为1到12个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
    }
}
