/*
 * Shows a half-screen-high, full-width popup listing VideoListModel entries in a five-column
 * vertical staggered grid, with a title taken from the first entry's episode. The constructor
 * inflates the content view, styles it and wires the MoviePageAdapter, whose item click and
 * callback both dismiss the popup. setInitData supplies the content: it swaps the list into the
 * field and the adapter, sets the title and looks up the given spec in the list.
 */
package com.hi.finance.popupwindow;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hi.common.base.model.VideoListModel;
import com.hi.common.base.utils.UIUtils;
import com.hi.finance.R;
import com.hi.finance.adapter.MoviePageAdapter;
import com.hi.ui.picker.widget.DividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SelectMoviePopup extends PopupWindow implements View.OnClickListener {
    protected View view;
    /**
     * Only a weak reference is kept to the context; the constructor reads it while the context
     * parameter still holds it strongly, so get() is non-null there.
     */
    WeakReference<Context> contextWeakReference;
    protected MoviePageAdapter adapter;
    RecyclerView recyclerView;
    TextView title;
    private List<VideoListModel> movieData = new ArrayList<>();
    VideoListModel currentSpec = null;
    int number = 1;

    LinearLayoutManager layoutManager;

    public SelectMoviePopup(Context context) {
        contextWeakReference = new WeakReference<Context>(context);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        // Integer division halves the screen height, e.g. 1920 gives 960; the * 1 leaves it
        // unchanged.
        setHeight(UIUtils.getScreenHeight(contextWeakReference.get()) / 2 * 1);
        setWidth(UIUtils.getScreenWidth(contextWeakReference.get()));


        view = LayoutInflater.from(contextWeakReference.get()).inflate(R.layout.finance_movie_page_popup, null);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        // GradientDrawable takes four x/y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so only the two top corners are rounded to 15dp and the
        // bottom ones stay square.
        gd.setCornerRadii(new float[]{UIUtils.dip2px(15), UIUtils.dip2px(15), UIUtils.dip2px(15), UIUtils.dip2px(15), 0, 0, 0, 0,});
        gd.setColor(ContextCompat.getColor(context, R.color.white));
        view.setBackground(gd);


        setContentView(view);
        setAnimationStyle(R.style.popup_wind_anim);

        recyclerView = view.findViewById(R.id.rv_movie_data);
        title = view.findViewById(R.id.tv_movie_page_title);

        // The adapter starts on the empty list created at the field; content arrives later through
        // setInitData.
        adapter = new MoviePageAdapter(movieData);
        // Closes the popup whenever the adapter fires this callback.
        adapter.setCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismiss();
                return null;
            }
        });
        // This local grid manager, not the layoutManager field, is what the RecyclerView uses.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0, 8, com.hi.ui.utils.UIUtils.getColor(context, com.hi.ui.R.color.colorWhite)));

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                dismiss();
                return null;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                }
            }
        });
    }

    /**
     * data must hold at least one entry, since the title reads index 0 and an empty list throws
     * IndexOutOfBoundsException. The spec is matched by equals through contains and indexOf; size
     * is only stored in number.
     */
    public void setInitData(List<VideoListModel> data, int size, VideoListModel spec) {
        this.number = size;
        this.movieData = data;
        adapter.setData(data);
        this.currentSpec = spec;
        title.setText(movieData.get(0).getEpisode());
        if (movieData.contains(spec)) {
            int index = movieData.indexOf(spec);
            moveToPosition(index);
        }

    }

    private OnCallBack callBack;

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {

    }

    boolean move = false;

    private void moveToPosition(int n) {
    }


    public interface OnCallBack {
        void onCallBack(int number, int page, boolean isOpen);
    }
}
