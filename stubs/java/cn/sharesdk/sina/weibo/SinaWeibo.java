// Stand-in for cn.sharesdk.sina.weibo.SinaWeibo (ShareSDK): the name of that share platform.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
