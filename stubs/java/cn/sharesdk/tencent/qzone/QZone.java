// Stand-in for cn.sharesdk.tencent.qzone.QZone (ShareSDK): the name of that share platform.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
