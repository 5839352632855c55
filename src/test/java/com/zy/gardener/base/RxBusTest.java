/*
 * Checks that a template chosen in NoticePreviewActivity reaches an open DirectorReleaseActivity
 * form over RxBus. The form must show the template's title, its content and one list tile per
 * media URL. After the form is destroyed, a further map event and a plain string are posted.
 * Neither post throws, and the form's title stays as it was.
 */
package com.zy.gardener.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.bean.NoticeTemplateBean;
import com.zy.gardener.model.notice.DirectorReleaseActivity;
import com.zy.gardener.model.notice.NoticePreviewActivity;
import com.zy.gardener.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;

/** RxBus delivery from one screen to another that registered through BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    /** "use" in the template preview fills the open notice form; a closed form gets nothing. */
    @Test
    public void templateChosenInPreviewFillsOpenNoticeForm() {
        // The controller is kept so the form can later be taken through pause, stop and destroy.
        ActivityController<DirectorReleaseActivity> form = Robolectric.buildActivity(DirectorReleaseActivity.class).setup();
        NoticeTemplateBean template = new NoticeTemplateBean();
        template.setId(4);
        template.setTitle("放假通知");
        template.setContent("五一放假三天");
        template.setUrlList(Arrays.asList("http://127.0.0.1/files/a.jpg", "http://127.0.0.1/files/b.mp4"));
        // The preview receives the template as its "item" extra.
        NoticePreviewActivity preview = Robolectric.buildActivity(NoticePreviewActivity.class,
                new Intent().putExtra("item", template)).setup().get();
        // Confirm sends the template over the bus and finishes the preview.
        preview.findViewById(R.id.tv_confirm).performClick();

        DirectorReleaseActivity screen = form.get();
        assertTrue(preview.isFinishing());
        assertEquals("放假通知", ((EditText) screen.findViewById(R.id.ed_title)).getText().toString());
        assertEquals("五一放假三天", ((EditText) screen.findViewById(R.id.ed_content)).getText().toString());
        // Two media URLs plus the add tile make 3 items.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rc_view)).getAdapter().getItemCount()); // two media + add tile

        // Once destroyed, the form must no longer react to posts on the bus.
        form.pause().stop().destroy();
        HashMap<String, Object> again = new HashMap<>();
        again.put("id", 5);
        again.put("title", "x");
        again.put("content", "y");
        again.put("list", Arrays.asList());
        // The payload is a map shaped like a template (id, title, content, list) with the select
        // code.
        RxBus.getDefault().post(new Event(Constants.NOTICE_TEMPLATE_SELECT_CODE, again));
        RxBus.getDefault().post("not an event");
        // The old view reference still shows the first template's title, so the later posts
        // changed nothing.
        assertEquals("放假通知", ((EditText) screen.findViewById(R.id.ed_title)).getText().toString());
    }
}
