/*
 * Shows a list of Chat messages in a RecyclerView, each row holding a name, a message text and a
 * circular photo. The adapter works on the caller's list itself and changes it in addMensaje and
 * removeChats. Each change is followed by the matching notify call so the RecyclerView stays in
 * step with the list. onBindViewHolder reads a Chat by position and loads its photo with Glide,
 * tied to the activity. getFirstDoc returns the Firestore snapshot of the item at index 0.
 */
package com.lorrelio.pro.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.firestore.DocumentSnapshot;
import com.lorrelio.pro.R;
import com.lorrelio.pro.models.Chat;
import com.lorrelio.pro.utilities.Log;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    private ArrayList<Chat> chats = new ArrayList<>();
    private FragmentActivity activity;

    /**
     * Keeps the passed list itself in place of the empty default list, so changes made here and by
     * the caller affect the same list.
     */
    public ChatAdapter(ArrayList<Chat> chats, FragmentActivity activity) {
        this.chats = chats;
        this.activity = activity;
    }

    /**
     * Inserts at pos and notifies that one slot, except when isForeign is true and pos is 19; then
     * the chat is appended at the end instead. For example, with 25 items a foreign chat at pos 19
     * lands at index 25. Otherwise pos must lie between 0 and the current size, or ArrayList.add
     * throws.
     */
    public void addMensaje(Chat chat, int pos, boolean isForeign) {
        Log.e("ChatMess", chat.getMensaje());
        Log.e("CHATpos", pos+"");
        if (isForeign && pos==19) {
            chats.add(chats.size(), chat);
            notifyItemInserted(chats.size() - 1);
        }else {
            chats.add(pos, chat);
            notifyItemInserted(pos);
        }
    }

    public void removeChats(){
       chats.clear();
       notifyDataSetChanged();
    }

    /**
     * Returns the snapshot of the item at index 0, or null when the list is empty.
     */
    public DocumentSnapshot getFirstDoc(){
        if (chats.size()>0) return chats.get(0).getDoc();
        return null;
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {


        public TextView textNomnbre, textMensaje;
        public ImageView imageChat;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            textNomnbre = itemView.findViewById(R.id.textNombreChat);
            textMensaje = itemView.findViewById(R.id.textChat);
            imageChat = itemView.findViewById(R.id.imageChat);

        }

    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Equal lengths fall to the else branch: name "Ana" against message "Hola" (3 vs 4) gives
        // the name match-constraints and the message wrap-content.
        final Chat chat = chats.get(position);
        // The longer of the name and the message gets wrap-content width, and the other gets
        // match-constraints. Both branches set both widths,
        // because recycled holders keep the params from their earlier binding.
        if (chat.getNombre().length()>chat.getMensaje().length()){

            ConstraintLayout.LayoutParams paramsN =
                    (ConstraintLayout.LayoutParams) holder.textNomnbre.getLayoutParams();
            ConstraintLayout.LayoutParams paramsM =
                    (ConstraintLayout.LayoutParams) holder.textMensaje.getLayoutParams();
            paramsN.width= ConstraintLayout.LayoutParams.WRAP_CONTENT;
            paramsM.width= ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            holder.textNomnbre.setLayoutParams(paramsN);
            holder.textMensaje.setLayoutParams(paramsM);
        }else {
            ConstraintLayout.LayoutParams paramsN =
                    (ConstraintLayout.LayoutParams) holder.textNomnbre.getLayoutParams();
            ConstraintLayout.LayoutParams paramsM =
                    (ConstraintLayout.LayoutParams) holder.textMensaje.getLayoutParams();
            paramsN.width= ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            paramsM.width= ConstraintLayout.LayoutParams.WRAP_CONTENT;
            holder.textNomnbre.setLayoutParams(paramsN);
            holder.textMensaje.setLayoutParams(paramsM);
        }
        holder.textNomnbre.setText(chat.getNombre());
        holder.textMensaje.setText(chat.getMensaje());
        // An empty photo string loads the bundled person drawable; any other value is handed to
        // Glide as the image source, and both are cropped to a circle.
        if (chat.getFoto().isEmpty()){
            Glide.with(activity)
                    .load(R.drawable.ic_person_circle)
                    .circleCrop()
                    .into(holder.imageChat);
        }else {
            Glide.with(activity)
                    .load(chat.getFoto())
                    .circleCrop()// Apply circleCrop transformation
                    .into(holder.imageChat);
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

}
