/*
 * Inflates two layouts through DataBindingUtil and the app's generated mapper, then inspects the
 * bindings. The first is a screen layout with includes and a custom view; the second is a list row
 * with a bound NoticeBean. Setting a variable followed by executePendingBindings applies the bound
 * values at once, so the texts and visibilities can be read straight after. Finally the mapper is
 * asked directly for a binding of a view from a different layout and must throw
 * IllegalArgumentException.
 */
package com.zy.gardener.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zy.gardener.DataBinderMapperImpl;
import com.zy.gardener.R;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.bean.TaskDetailsBean;
import com.zy.gardener.view.CircleProgressButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** DataBindingUtil, through the app's mapper, turns layouts into their bindings and shows bound values. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void screenAndItemLayoutsBindTheirViewsIncludesAndVariables() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        // screen (task details): the toolbar and both no-data includes, id'd views, the bean's texts
        ActivityTaskDetailsBinding screen = DataBindingUtil.inflate(inflater, R.layout.activity_task_details, parent, false);
        // The binding returned for the layout is the generated Impl class.
        assertTrue(screen instanceof ActivityTaskDetailsBindingImpl);
        assertTrue(screen.tbg.toolbar != null && screen.tbg.tvBaseTitle != null);
        // The include's binding root is the same view that findViewById finds under the include's
        // id tbg.
        assertSame(screen.tbg.getRoot(), screen.getRoot().findViewById(R.id.tbg));
        // The two no-data includes get separate bindings with different roots.
        assertNotSame(screen.layoutNoData.getRoot(), screen.layoutNoListdata.getRoot());
        assertTrue(screen.layoutAudioBg instanceof CircleProgressButton);
        assertTrue(screen.refreshLayout != null && screen.rcView != null && screen.rvDate != null);
        TaskDetailsBean task = new TaskDetailsBean();
        task.setSenderName("王老师");
        task.setName("春季种植");
        task.setContent("每人带一颗种子");
        screen.setBean(task);
        // Setting the bean only schedules the update; executePendingBindings applies it now so the
        // texts can be read.
        screen.executePendingBindings();
        // texts() also collects hidden and empty TextViews, so this checks that the values are
        // present, not that they are visible.
        List<String> texts = texts(screen.getRoot(), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("王老师", "春季种植", "每人带一颗种子")));
        // With only these three fields set, layoutMore is expected to be gone.
        assertEquals(View.GONE, screen.layoutMore.getVisibility());

        // item (notice list row): the bound variable's values land in the named views
        ItemNoticeBinding item = DataBindingUtil.inflate(inflater, R.layout.item_notice, parent, false);
        NoticeBean notice = new NoticeBean();
        notice.setTitle("园务会议");
        // The assertions below expect type 1 to put "园所" in tvSubscript and index 1 to make vTop
        // invisible.
        notice.setType(1);
        notice.setIndex(1);
        notice.setTeacherName("张园长");
        notice.setTime("2024-03-01 09:30:00");
        item.setItem(notice);
        item.executePendingBindings();
        // The generated field and findViewById refer to the same view.
        assertSame(item.tvTitle, item.getRoot().findViewById(R.id.tv_title));
        assertEquals("园务会议", item.tvTitle.getText().toString());
        assertEquals("园所", item.tvSubscript.getText().toString());
        assertEquals(View.INVISIBLE, item.vTop.getVisibility());

        // a root whose tag names another layout is refused
        View plain = inflater.inflate(R.layout.item_notice, parent, false);
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, plain, R.layout.item_class));
    }

    private static List<String> texts(View v, List<String> out) {
        // Depth first, appending each TextView's text to the same list in tree order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
