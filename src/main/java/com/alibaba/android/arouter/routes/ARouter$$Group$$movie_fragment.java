/*
 * Fills the atlas with the "movie_fragment" group's five routes: one FRAGMENT, NewMovieFragment at
 * "Home", and four activities keyed Detail, MovieType, Play and Search. All five target classes
 * come from the finance packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.finance.activity.MovieDetailActivity;
import com.hi.finance.activity.MoviePlayActivity;
import com.hi.finance.activity.MovieSearchActivity;
import com.hi.finance.activity.MovieTypeActivity;
import com.hi.finance.fragment.NewMovieFragment;

import java.util.Map;

public class ARouter$$Group$$movie_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/movie_fragment/Detail", RouteMeta.build(RouteType.ACTIVITY, MovieDetailActivity.class, "/movie_fragment/detail", "movie_fragment", null, -1, -2147483648));
    // This is the only FRAGMENT entry in the group; the rest are ACTIVITY, so a path in this group
    // can resolve to either kind.
    atlas.put("/movie_fragment/Home", RouteMeta.build(RouteType.FRAGMENT, NewMovieFragment.class, "/movie_fragment/home", "movie_fragment", null, -1, -2147483648));
    atlas.put("/movie_fragment/MovieType", RouteMeta.build(RouteType.ACTIVITY, MovieTypeActivity.class, "/movie_fragment/movietype", "movie_fragment", null, -1, -2147483648));
    // The key "Play" stores the path "/movie_fragment/play"; the lower-cased path is kept apart
    // from the mixed-case key.
    atlas.put("/movie_fragment/Play", RouteMeta.build(RouteType.ACTIVITY, MoviePlayActivity.class, "/movie_fragment/play", "movie_fragment", null, -1, -2147483648));
    atlas.put("/movie_fragment/Search", RouteMeta.build(RouteType.ACTIVITY, MovieSearchActivity.class, "/movie_fragment/search", "movie_fragment", null, -1, -2147483648));
  }
}
