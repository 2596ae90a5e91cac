/*
 * Binds a GameBean to an item_start_server row. The row shows the icon, the name, and a server
 * line made from the first entry of serlist. A tap opens NewGameDetailActivity with the game id.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.ui.NewGameDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A row of the open-server and test lists: icon, name, and the first server with its opening time;
 * a tap opens the v7 game detail.
 */
public class StartServerItemProvider extends ItemViewProvider<GameBean, StartServerItemProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_start_server, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        holder.tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(holder.ivGameIcon, gameBean.getIcon(), R.mipmap.icon_load);
        // Starts empty, so a game with a null or empty serlist shows a blank server line rather
        // than text left from a recycled row.
        String server = "";
        if (gameBean.getSerlist() != null && !gameBean.getSerlist().isEmpty()) {
            StartServerInfo info = gameBean.getSerlist().get(0);
            // starttime is parsed as whole seconds and multiplied by 1000 to get Date's
            // milliseconds. It is shown as month-day hour:minute in the device's default time
            // zone. A null or non-numeric starttime makes Long.parseLong throw
            // NumberFormatException.
            String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                    .format(new Date(Long.parseLong(info.getStarttime()) * 1000));
            // The server name and the time are joined by two spaces.
            server = info.getSername() + "  " + time;
        }
        holder.tvServer.setText(server);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on each bind, so the tap follows the game that is
                // bound now.
                NewGameDetailActivity.start(v.getContext(), gameBean.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivGameIcon;
        final TextView tvGameName;
        final TextView tvServer;

        ViewHolder(View view) {
            super(view);
            ivGameIcon = view.findViewById(R.id.iv_game_icon);
            tvGameName = view.findViewById(R.id.tv_game_name);
            tvServer = view.findViewById(R.id.tv_server);
        }
    }
}
