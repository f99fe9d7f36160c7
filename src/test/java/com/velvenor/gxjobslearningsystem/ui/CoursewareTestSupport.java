/*
 * Shared setup for the course screen tests. openCourse serves a course detail and opens the detail
 * screen with a row built as the course list would supply it, and next builds whichever activity
 * that screen started. A test serves the detail, taps a control, then calls next with the class it
 * expects; all paths are relative to the stub server.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Opens a course's detail as a course row does, and the screens it starts. */
final class CoursewareTestSupport {
    static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/";
    static final String INFO = STD + "onlearning/coursewareRetrieval/getCoursewareInfo.ht";
    /**
     * The study log save path that every course screen posts to on back.
     */
    static final String STUDY_LOG = STD + "resourceManage/studyLog/save.ht";

    private CoursewareTestSupport() {
    }

    /** The course row's item (id b1, the given form) and the detail reply with the given fields. */
    static CoursewareInfoActivity openCourse(StubServer stub, String bookForm, String infoFields) {
        // Every detail has id b1 and a fixed title, type, level and counts; infoFields is appended
        // inside the rows object, so it must begin with a comma, as every caller's does.
        stub.reply(INFO, "{\"rows\":{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\",\"bookTypeName\":\"安全\","
                + "\"bookLevel\":75,\"collectNum\":3,\"scoreNum\":2,\"ifColl\":\"加入收藏\"" + infoFields + "}}");
        // The row is built with Gson from only an id, a title and bookForm; bookForm is the value
        // the tests vary to reach each course screen.
        RowsBean row = new Gson().fromJson("{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\",\"bookForm\":\""
                + bookForm + "\"}", RowsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursewareInfoActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(row));
        CoursewareInfoActivity activity = Robolectric.buildActivity(CoursewareInfoActivity.class, intent).setup().get();
        // Returns only after the detail request has reached the stub, so callers can tap at once.
        LearningTestSupport.awaitRequest(stub, INFO);
        return activity;
    }

    /** Builds the activity the given one started last, as Android starts it. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent or another class fails at once, with the started intent in the message,
        // rather than with a null pointer later.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but started " + intent);
        }
        // Builds the activity from the captured intent, so its extras reach it as they would after
        // a real start.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
