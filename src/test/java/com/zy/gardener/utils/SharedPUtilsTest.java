/*
 * Exercises the stored login user and the publish draft through DataUtils, SharedPUtils and
 * DraftFileUtils, on Robolectric's application context. The first test builds a UserInfo with one
 * teacher post and its class and stores it with DataUtils.initTeacher. It expects the derived
 * getters, and later logout, to work on that same stored state. The second test copies picked
 * pictures with DraftFileUtils, which reports on a listener that the test waits for by idling the
 * main looper. It then stores the draft as JSON and reads it back by screen type. Both tests
 * expect logout to clear the user and the drafts, while the tool entry data_mobile survives.
 */
package com.zy.gardener.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.zy.gardener.bean.ClassesBean;
import com.zy.gardener.bean.RelationshipBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user and the publish drafts kept in SharedPUtils, as the login, the tabs and the publish screens use them. */
@RunWith(RobolectricTestRunner.class)
public class SharedPUtilsTest {

    /** the user saved at login comes back with its post and class; logout wipes it but keeps the last number. */
    @Test
    public void loginUserRoundTripAndLogout() {
        ClassesBean cls = new ClassesBean();
        cls.setId(12);
        cls.setGrade(2);
        cls.setName("小一班");
        RelationshipBean post = new RelationshipBean();
        post.setId(5);
        post.setType(2);
        post.setTypeName("班主任");
        post.setClasses(cls);
        UserInfo.TeacherBean teacher = new UserInfo.TeacherBean();
        teacher.setId(7);
        teacher.setCompanyId(3);
        teacher.setCompanyName("阳光幼儿园");
        teacher.setTypes(new ArrayList<>(Arrays.asList(post)));
        UserInfo user = new UserInfo();
        user.setName("李");
        user.setHeadURL("http://127.0.0.1/h.png");
        user.setTeacher(teacher);
        DataUtils.initTeacher(user);
        // The mobile number goes into the tool store, which the end of the test expects to outlive
        // logout.
        SharedPUtils.getInstance().putTool("data_mobile", "13800000002");
        DataUtils.putFuseToken("tok");

        UserInfo back = DataUtils.getUserInfo();
        assertEquals("李", back.getName());
        assertEquals("http://127.0.0.1/h.png", back.getHeadURL());
        // These numbers all come from the single post: identity 2 is its type, type id 5 is its
        // id, and class id 12 and the name 小一班 come from its class.
        assertEquals(2, back.getIdentity());
        assertEquals(12, DataUtils.getClassId());
        assertEquals(5, DataUtils.getTypeId());
        assertEquals("小一班", DataUtils.getClassName());
        assertEquals(3, DataUtils.getCompanyId());
        assertEquals(7, DataUtils.getTeacherUserId());
        // The test never sets select, so initTeacher is expected to mark the only post as selected
        // (select 1).
        assertEquals(1, back.getTeacher().getTypes().get(0).getSelect());
        assertFalse(back.isCStyle());
        assertFalse(DataUtils.getPermission());
        // The display name is the stored name 李 with 老师 appended.
        assertEquals("李老师", DataUtils.getUserName());

        DataUtils.logout();
        // After logout the token is gone, but getUserInfo still returns a non-null user, with id 0
        // and C style set.
        assertNull(DataUtils.getFuseToken());
        assertEquals(0, DataUtils.getUserInfo().getId());
        assertTrue(DataUtils.getUserInfo().isCStyle());
        assertEquals("13800000002", SharedPUtils.getInstance().getTool("data_mobile"));
    }

    /** (as the drafts of ): a draft's local pictures are copied into its folder, saved and read back; logout drops it. */
    @Test
    public void publishDraftRoundTrip() throws Exception {
        // A three-byte temporary file is the local picture. The second pick has no path, only an
        // http URL, and is expected to pass through the copy unchanged.
        File pic = File.createTempFile("pick", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        List<SelectImageBean> picks = Arrays.asList(new SelectImageBean(1, pic.getPath(), null),
                new SelectImageBean(1, null, "http://127.0.0.1/files/a.jpg"));
        // The draft folder is Constants.DIRECTOR_FILE under the app's files directory, and the
        // copies are expected to land there.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), Constants.DIRECTOR_FILE);
        List<List<SelectImageBean>> done = new ArrayList<>();
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> list) {
                done.add(list);
            }

            // The failure callback is empty, so a failed copy shows only as done staying empty and
            // the size assertion failing.
            @Override
            public void onUploadFileFailed(String s) {
            }
        });
        DraftFileUtils.getInstance().startCopy(picks, dir.getPath());
        // Waits up to about two seconds (100 rounds of 20 ms) for the success callback. Each round
        // idles the main looper, so anything the copy posted to it gets to run.
        for (int i = 0; i < 100 && done.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, done.size());
        List<SelectImageBean> copied = done.get(0);
        // The local pick must now point at a real file inside the draft folder, not at the
        // temporary file.
        assertEquals(dir.getAbsolutePath(), new File(copied.get(0).getUrl()).getParent());
        assertTrue(new File(copied.get(0).getUrl()).isFile());
        assertEquals("http://127.0.0.1/files/a.jpg", copied.get(1).getHttpUrl());

        ReleaseInfoBean draft = new ReleaseInfoBean();
        draft.setTitle("春游");
        draft.setNoticeType(1);
        draft.setReply(true);
        draft.setImags(copied);
        // The draft is written as fastjson text under Constants.DIRECTOR_SP. getDraftInfo(5) is
        // expected to read that key, so 5 is the screen type whose draft lives there.
        SharedPUtils.getInstance().put(Constants.DIRECTOR_SP, JSON.toJSONString(draft));
        ReleaseInfoBean back = DataUtils.getDraftInfo(5);
        assertNotNull(back);
        assertEquals("春游", back.getTitle());
        assertTrue(back.isReply());
        assertEquals(copied.get(0).getUrl(), back.getImags().get(0).getUrl());
        // The picture's type 1 survives the JSON round trip along with its copied path.
        assertEquals(1, back.getImags().get(0).getType());
        assertNull(DataUtils.getDraftInfo(2)); // each publish screen has its own draft

        DataUtils.logout();
        assertNull(DataUtils.getDraftInfo(5));
    }
}
