/* Stand-in for GSYVideoPlayer's option builder (not served): the app only creates one and sets no option. */
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
}
