/*
 * Checks the build as a whole in two passes and collects every mismatch in one list, so a single
 * run reports all of them. First, each activity, service and receiver the manifest declares is
 * loaded by class name. Then each layout in the data binding mapper's private lookup table is
 * inflated through DataBindingUtil. The binding's class name and each of its public view fields
 * are compared with names derived from the layout and id names by camel().
 */
package com.zy.gardener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every component the manifest declares is a class of the build, and every layout the mapper knows inflates to its binding. */
@RunWith(RobolectricTestRunner.class)
public class WholeBuildTest {

    @Test
    public void manifestComponentsResolveAndEveryMappedLayoutInflates() throws Exception {
        List<String> faults = new ArrayList<>();
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.zy.gardener",
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        // Fails when the manifest yields few activities, since the loop below would pass on an
        // empty list.
        assertTrue(info.activities.length > 100);
        List<ComponentInfo> components = new ArrayList<>(List.of(info.activities));
        components.addAll(List.of(info.services));
        // PackageInfo leaves the receivers array null when the package declares none.
        if (info.receivers != null) components.addAll(List.of(info.receivers));
        for (ComponentInfo c : components) {
            try {
                Class.forName(c.name);
            } catch (ClassNotFoundException e) {
                faults.add("no class " + c.name);
            }
        }

        // The mapper's layout table is private static, so it is read by reflection.
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) f.get(null);
        // Pins the exact number of mapped layouts, so adding or removing a binding layout changes
        // this figure.
        assertEquals(259, lookup.size());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Used only as the parent for layout params; attachToRoot is false, so nothing is added to
        // it.
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < lookup.size(); i++) {
            int id = lookup.keyAt(i);
            String name = activity.getResources().getResourceEntryName(id);
            try {
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, parent, false);
                // For example, item_notice must give ItemNoticeBindingImpl.
                String expected = toBindingName(name) + "Impl";
                if (!b.getClass().getSimpleName().equals(expected)) faults.add(name + " gave " + b.getClass().getSimpleName());
                // The superclass is the generated binding, whose public fields hold the views; the
                // Impl's own fields are skipped.
                for (Field v : b.getClass().getSuperclass().getDeclaredFields()) {
                    if (!Modifier.isPublic(v.getModifiers())) continue;
                    Object view = v.get(b);
                    // A field for an included layout holds a binding, so the id of that binding's
                    // root is compared instead.
                    View w = view instanceof ViewDataBinding ? ((ViewDataBinding) view).getRoot() : (View) view;
                    String idName = w == null || w.getId() == View.NO_ID ? null : activity.getResources().getResourceEntryName(w.getId());
                    // For example, field rcView must hold the view with @id/rc_view, since
                    // camel("rc_view") is "rcView".
                    if (idName == null || !v.getName().equals(camel(idName))) faults.add(name + "." + v.getName() + " is " + (w == null ? "missing" : idName == null ? "without id" : "@id/" + idName));
                }
            } catch (Throwable e) {
                // Catching Throwable records an inflation error for this layout and moves on to
                // the next one.
                faults.add(name + ": " + e);
            }
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    private static String toBindingName(String layout) {
        String c = camel(layout);
        // For example, "activity_task_details" becomes "activityTaskDetails" and then
        // "ActivityTaskDetailsBinding".
        return Character.toUpperCase(c.charAt(0)) + c.substring(1) + "Binding";
    }

    /** layout or id name as the binding compiler names its class or field: "re_view" -> "reView" */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            // The first part is kept as it is; each later part gets its first letter in upper
            // case.
            sb.append(sb.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return sb.toString();
    }
}
