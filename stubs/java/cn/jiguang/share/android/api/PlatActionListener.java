// Stand-in part of the JShare SDK (social sharing, not served): the type of a share's result listener.
package cn.jiguang.share.android.api;

public interface PlatActionListener {
}
