/*
 * Renders one game-server listing as a row with icon, name, server, start time, count, first type
 * and a one-line description. onCreateViewHolder inflates the row, the ViewHolder binds its views
 * through ButterKnife, and onBindViewHolder fills them. It also attaches two click listeners. The
 * join button contacts the listing's QQ number or QQ group, depending on qq_type. A tap elsewhere
 * on the row opens the game's detail screen by gameid.
 */
package com.quasanex.app.huov8.provider;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.game.sdk.log.T;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class PlayItemViewProvider extends ItemViewProvider<PlayBeanList.PlayBean,PlayItemViewProvider.ViewHolder>{

    /**
     * One formatter is shared by every bind of this provider; the pattern has no year and ends
     * with a space.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm ");

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_play_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final PlayBeanList.PlayBean gameBean) {

        GlideDisplay.display(holder.ivIcon,gameBean.getIcon(),R.mipmap.icon_load);

        holder.tvGameName.setText(gameBean.getGamename());
        holder.tvServer.setText(gameBean.getSername());

        //处理时间戳
        String time=null;
        try {
            // starttime is a string of seconds; "3600" becomes 3600000 ms. A null or non-numeric
            // value throws NumberFormatException, which leaves time null.
            time = sdf.format(new Date(Long.parseLong(gameBean.getStarttime()) * 1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A null time becomes an empty string, so a bad timestamp shows a blank field.
        holder.tvTime.setText(TextUtils.isEmpty(time)?"":time);
        // Joining with "" turns the count into text; an int passed straight to setText would be
        // taken as a string resource id.
        holder.tvNum.setText(""+gameBean.getDown_cnt());
        // Only the first type is shown; when the list is null or empty, tvType is emptied.
        if(gameBean.getType()!=null && gameBean.getType().size()>0){
            holder.tvType.setText(gameBean.getType().get(0).getName());
        }else{
            holder.tvType.setText("");
        }
        holder.tvDesc.setText(gameBean.getOneword());

        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // qq_type "1" opens a chat with the single number in qq, and "2" joins a group by
                // and_key; any other value, null included, shows a toast.
                if("1".equals(gameBean.getQq_type())){
                    //QQ
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin="+gameBean.getQq();
                    try {
                        // If no installed app handles the mqqwpa scheme, startActivity throws and
                        // the toast asks the user to install QQ.
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        T.s(view.getContext(),"请先安装QQ");
                    }
                }else if("2".equals(gameBean.getQq_type())){
                    //群
                    if(!TextUtils.isEmpty(gameBean.getAnd_key())){
                        // and_key is checked for null or empty first, so the group join is only
                        // tried with a key.
                        ServiceQqGroupAdapter.joinQQGroup(view.getContext(),gameBean.getAnd_key());
                    }else{
                        T.s(view.getContext(),"参数为空");
                    }
                }else{
                    T.s(view.getContext(),"参数为空");
                }
            }
        });

        // The join button has its own listener, so taps on it do not reach this one, which opens
        // the detail screen with gameid as a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameDetailV4Activity.start(view.getContext(),""+gameBean.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        @BindView(R.id.tv_server)
        TextView tvServer;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_num)
        TextView tvNum;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_join)
        TextView tvJoin;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
