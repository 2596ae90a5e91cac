// Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK): the name of that share platform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
