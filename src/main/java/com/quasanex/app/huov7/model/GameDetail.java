package com.quasanex.app.huov7.model;

/**
 * The reply of game/detail (v7): the game as GameBean.
 */
public class GameDetail extends JsonResultBean<GameBean> {
}
