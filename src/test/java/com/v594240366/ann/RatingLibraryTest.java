/*
 * Exercises the rating library, a rating's detail, an organ's detail and the organ's evaluations.
 * The server is seeded with two ratings from one organ, two organs, one rating tip and two states.
 * fragment() returns the first attached fragment of a given type, which lets tests reach the list
 * inside AllRatingFragment's child manager. Data arrives asynchronously, so most tests first wait
 * for that child manager to hold more than two fragments and for both ratings to show.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v594240366.ann.entity.RatingTipResult;
import com.v594240366.ann.mvp.activity.OrganDetailActivity;
import com.v594240366.ann.mvp.activity.RatingAllDetailActivity;
import com.v594240366.ann.mvp.activity.RatingLibActivity;
import com.v594240366.ann.mvp.activity.RatingProMoreActivity;
import com.v594240366.ann.mvp.fragment.AllRatingFragment;
import com.v594240366.ann.mvp.fragment.AllRatingListFragment;
import com.v594240366.ann.mvp.fragment.RatingOrganFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rating library, a rating's detail, an organ's detail and its evaluations. */
@RunWith(RobolectricTestRunner.class)
public class RatingLibraryTest {
    @Rule
    public AppServerRule server = new AppServerRule("{"
            + "'ratings': [{'id': 1, 'pl_id': 1, 'pl_name': 'Bitcoin', 'jigou_id': 1, 'jigou': '链鉴评级', 'stage_id': 1, 'title': '比特币评级',"
            + " 'score': '9', 'intro': '安全', 'create_time': '2025-01-01 10:00:00', 'content': '<p>A+</p>'},"
            + " {'id': 2, 'pl_id': 2, 'pl_name': 'Ether', 'jigou_id': 1, 'jigou': '链鉴评级', 'stage_id': 2, 'title': '以太坊评级',"
            + " 'score': '8', 'intro': '生态', 'create_time': '2025-01-02 10:00:00', 'content': '<p>A</p>'}],"
            + " 'organs': [{'id': 1, 'name': '链鉴评级', 'wechat': 'lianjian', 'web': ' ', 'biaozhun': '<p>三方面</p>', 'type': 2},"
            + " {'id': 2, 'name': '星辰评级', 'wechat': '', 'web': 'https://x.example', 'biaozhun': '', 'type': 2}],"
            + " 'rating_tips': [{'id': 1, 'name': '链鉴评级', 'type': 2}],"
            + " 'rating_states': [{'id': 1, 'name': '主网上线', 'type': 2}, {'id': 2, 'name': '测试网', 'type': 2}]}");

    /**
     * Scans the manager's current fragments in order. If no instance of the type is attached yet,
     * it fails with the type's simple name, so callers must wait until the fragment is added.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void allRatingsListAndSearchGoesToTheVisiblePage() {
        RatingLibActivity activity = Robolectric.buildActivity(RatingLibActivity.class).setup().get();
        AllRatingFragment all = fragment(activity.getSupportFragmentManager(), AllRatingFragment.class);
        // Waiting for more than two child fragments comes before fragment() looks up the list
        // fragment, which would otherwise throw.
        await(() -> all.getChildFragmentManager().getFragments().size() > 2);
        RecyclerView ratings = fragment(all.getChildFragmentManager(), AllRatingListFragment.class).getView().findViewById(R.id.base_rv);
        await(() -> ratings.getChildCount() == 2);
        assertEquals("比特币评级", text(ratings.getChildAt(0), R.id.rating_rv_item_tv_title));
        // The score string '9' is expected to show as "9.0".
        assertEquals("9.0", text(ratings.getChildAt(0), R.id.rating_rv_item_rb_score));

        // After switching to the organ tab, the search acts only on that visible page. The organs
        // narrow to 星辰评级 while the ratings list keeps its two items.
        activity.findViewById(R.id.rating_tab_organ).performClick();
        RecyclerView organs = fragment(activity.getSupportFragmentManager(), RatingOrganFragment.class).getView().findViewById(R.id.base_rv);
        await(() -> organs.getChildCount() == 2);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("星辰");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> organs.getAdapter().getItemCount() == 1);
        assertEquals("星辰评级", text(organs.getChildAt(0), R.id.rating_organ_item_tv_title));
        assertEquals(2, ratings.getAdapter().getItemCount());
    }

    @Test
    public void stateFilterNarrowsTheRatings() {
        RatingLibActivity activity = Robolectric.buildActivity(RatingLibActivity.class).setup().get();
        AllRatingFragment all = fragment(activity.getSupportFragmentManager(), AllRatingFragment.class);
        await(() -> all.getChildFragmentManager().getFragments().size() > 2);
        RecyclerView ratings = fragment(all.getChildFragmentManager(), AllRatingListFragment.class).getView().findViewById(R.id.base_rv);
        await(() -> ratings.getChildCount() == 2);

        activity.findViewById(R.id.rating_tv_state).performClick();
        // The state options sit in fl_state: three rows for the two states. Row 2 is 测试网, and only
        // rating 2 has stage 2.
        RecyclerView states = activity.findViewById(R.id.fl_state).findViewById(R.id.option_type_rv);
        await(() -> states.getChildCount() == 3);
        states.getChildAt(2).findViewById(R.id.option_tv_name).performClick();

        await(() -> ratings.getAdapter().getItemCount() == 1);
        assertEquals("以太坊评级", text(ratings.getChildAt(0), R.id.rating_rv_item_tv_title));
        // The chosen state's name replaces the filter label.
        assertEquals("测试网", ((TextView) activity.findViewById(R.id.rating_tv_state)).getText().toString());
    }

    @Test
    public void stateFilterStillWorksAfterTheTypesAnswerAgain() {
        RatingLibActivity activity = Robolectric.buildActivity(RatingLibActivity.class).setup().get();
        AllRatingFragment all = fragment(activity.getSupportFragmentManager(), AllRatingFragment.class);
        await(() -> all.getChildFragmentManager().getFragments().size() > 2);
        RecyclerView ratings = fragment(all.getChildFragmentManager(), AllRatingListFragment.class).getView().findViewById(R.id.base_rv);
        await(() -> ratings.getChildCount() == 2);
        // as the retry button's request would answer
        all.ratingTipResult(new Gson().fromJson("{'status': 1, 'data': [{'id': 1, 'name': '链鉴评级'}]}", RatingTipResult.class));

        // Even after the tips answer arrives a second time, the state options are still expected
        // to build three rows and filter to one rating.
        activity.findViewById(R.id.rating_tv_state).performClick();
        RecyclerView states = activity.findViewById(R.id.fl_state).findViewById(R.id.option_type_rv);
        await(() -> states.getChildCount() == 3);
        states.getChildAt(2).findViewById(R.id.option_tv_name).performClick();

        await(() -> ratings.getAdapter().getItemCount() == 1);
    }

    @Test
    public void ratingDetailLeadsToItsOrganAndTheOrgansEvaluations() {
        // The detail of rating 1 shows its title, only the date part of create_time, and the score
        // as "9.0". Its recommended list holds the one other rating.
        RatingAllDetailActivity detail = Robolectric.buildActivity(RatingAllDetailActivity.class, new Intent().putExtra("id", 1)).setup().get();
        RecyclerView recommended = detail.findViewById(R.id.rating_detail_rv_rec);
        await(() -> recommended.getChildCount() == 1);
        assertEquals("比特币评级", ((TextView) detail.findViewById(R.id.rating_detail_tv_title)).getText().toString());
        assertEquals("2025-01-01", ((TextView) detail.findViewById(R.id.rating_detail_tv_time)).getText().toString());
        assertEquals("9.0", ((TextView) detail.findViewById(R.id.rating_detail_tv_score)).getText().toString());
        assertEquals("以太坊评级", text(recommended.getChildAt(0), R.id.recommend_item_tv_name));

        detail.findViewById(R.id.rating_detail_tv_organ).performClick();
        // The organ screen is built from the recorded intent, so it gets whatever extras the
        // detail screen set.
        Intent toOrgan = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrganDetailActivity.class.getName(), toOrgan.getComponent().getClassName());
        OrganDetailActivity organ = Robolectric.buildActivity(OrganDetailActivity.class, toOrgan).setup().get();
        await(() -> ((TextView) organ.findViewById(R.id.organ_detail_tv_name)).length() > 0);
        assertEquals("链鉴评级", ((TextView) organ.findViewById(R.id.organ_detail_tv_name)).getText().toString());
        // The blank web field shows 暂无. Organ 1 has 2 ratings, and the average of 9 and 8 is 8.5,
        // shown with two decimals as "8.50".
        assertEquals("暂无", ((TextView) organ.findViewById(R.id.organ_detail_tv_web)).getText().toString());
        assertEquals("2", ((TextView) organ.findViewById(R.id.organ_detail_tv_number)).getText().toString());
        assertEquals("8.50", ((TextView) organ.findViewById(R.id.organ_detail_tv_ava)).getText().toString());

        organ.findViewById(R.id.organ_detail_tv_more).performClick();
        Intent toMore = shadowOf(organ).getNextStartedActivity();
        // The evaluations screen, built from the intent of the "more" link, lists both of the
        // organ's ratings, with 以太坊评级 second.
        RatingProMoreActivity more = Robolectric.buildActivity(RatingProMoreActivity.class, toMore).setup().get();
        RecyclerView evaluations = more.findViewById(R.id.base_rv);
        await(() -> evaluations.getChildCount() == 2);
        assertEquals("以太坊评级", text(evaluations.getChildAt(1), R.id.eva_pro_item_tv_title));
    }

    @Test
    public void failedRequestShowsTheErrorView() {
        // Stopping the server first makes the library's initial request fail, so the error view of
        // the loading-state layout appears.
        server.get().stop();
        RatingLibActivity activity = Robolectric.buildActivity(RatingLibActivity.class).setup().get();

        await(() -> activity.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }
}
