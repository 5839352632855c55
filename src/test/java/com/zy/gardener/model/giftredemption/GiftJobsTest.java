/*
 * Checks gift redemption from two sides: a teacher can hand over a redeemed gift, while a
 * principal first picks a class and can only look at its orders. Both tests read fixture order 1,
 * and handOverGift flips that order's exchange flag in the store, so cleanUp resets it after every
 * test whatever the run order.
 */
package com.zy.gardener.model.giftredemption;

import static com.zy.gardener.model.yw.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zy.gardener.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {

    /**
     * Runs after each test, so principalOnlyViews does not see order 1 already exchanged when it
     * runs second.
     */
    @After
    public void cleanUp() {
        synchronized (store()) {
            store().get("giftOrders", 1).put("exchange", 0);
        }
    }

    @Test // a teacher hands over a redeemed gift: it moves from "not exchanged" to "exchanged" and the server keeps it
    public void handOverGift() {
        Activity gifts = tool(TEACHER, "礼品兑换");
        assertTrue(texts(gifts).contains("未兑换|") && texts(gifts).contains("陈小明|彩色画笔|30|"));
        tap(gifts.getWindow().getDecorView(), "确认兑换");
        dialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("giftOrders", g -> g.getIntValue("id") == 1).get(0).getIntValue("exchange"));
        // After the handover the order leaves the not-exchanged list, and the centre title's popup
        // switches to the exchanged list, where the order shows up.
        assertFalse(texts(gifts).contains("彩色画笔"));
        tap(gifts, R.id.layout_center);
        tap(popup(), "已兑换");
        assertTrue(texts(gifts).contains("已兑换|") && texts(gifts).contains("彩色画笔"));
    }

    @Test // principal path: the class picked in FClassListActivity, orders shown but not handed over
    public void principalOnlyViews() {
        Activity picker = tool(PRINCIPAL, "礼品兑换");
        row(picker.getWindow().getDecorView(), "大一班").performClick();
        Activity gifts = next(picker);
        assertTrue(texts(gifts).contains("彩色画笔"));
        // The principal's save button on the row opens no dialog and leaves exchange at 0, so
        // viewing an order does not hand the gift over.
        row(gifts.getWindow().getDecorView(), "彩色画笔").findViewById(R.id.tv_save).performClick();
        assertNull(dialog());
        assertEquals(0, rows("giftOrders", g -> g.getIntValue("id") == 1).get(0).getIntValue("exchange"));
        row(picker.getWindow().getDecorView(), "小一班").performClick();
        // The other class has no orders, so its list falls back to the empty text.
        assertTrue(texts(next(picker)).contains("暂无数据"));
    }
}
