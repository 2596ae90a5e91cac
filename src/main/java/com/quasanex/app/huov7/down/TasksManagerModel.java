/*
 * Holds one game's download record as plain mutable fields with getters and setters. TasksManager
 * finds a model by gameId, keeps at most one model per gameId, and looks up the listeners for a
 * task's events by the model's current gameId.
 */
package com.quasanex.app.huov7.down;

/**
 * The download task of one game. id is the FileDownloader task id, path the target apk file;
 * userPause is 1 while the user has paused it.
 */
public class TasksManagerModel {
    private int id;
    /**
     * A model whose gameId is null is never returned by getTaskModelByGameId, so each addTaskModel
     * call with it appends it again instead of replacing it.
     */
    private String gameId;
    private String gameName;
    private String gameIcon;
    private String gameType;
    private String gameSize;
    private String downcnt;
    private String url;
    private String path;
    private int onlyWifi;
    private int userPause;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Changing this after the model is added changes which listeners get its events, because
     * listenersOf reads the value at event time.
     */
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameSize() {
        return gameSize;
    }

    public void setGameSize(String gameSize) {
        this.gameSize = gameSize;
    }

    public String getDowncnt() {
        return downcnt;
    }

    public void setDowncnt(String downcnt) {
        this.downcnt = downcnt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOnlyWifi(int onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public int getUserPause() {
        return userPause;
    }

    public void setUserPause(int userPause) {
        this.userPause = userPause;
    }
}
