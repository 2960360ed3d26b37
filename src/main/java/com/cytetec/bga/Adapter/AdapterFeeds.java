/*
 * Binds each post in a shared list of feeds to a data-bound row and routes the row's actions to
 * whichever host fragment was supplied. The constructor caches the saved user, and each bind
 * compares that user with the post's author to decide which controls show. Likes, shares, friend
 * requests and deletions are handed to the first non-null fragment. Deleting also removes the post
 * from the adapter's own list and notifies the RecyclerView. Click handlers capture the bound
 * position, so rows after a removal must be rebound for their handlers to point at the right post.
 */
package com.cytetec.bga.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Fragment.FragmentFeeds;
import com.cytetec.bga.Fragment.FragmentOtuUserFeeds;
import com.cytetec.bga.Fragment.FragmentUserFeeds;
import com.cytetec.bga.R;
import com.cytetec.bga.UsersLikeYourPostActivity;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.UtilizadorProfileActivity;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.VerFeedActivity;
import com.cytetec.bga.WebviewActivity;
import com.cytetec.bga.databinding.RowFeedsBinding;
import com.cytetec.bga.models.Feed;
import com.cytetec.bga.models.UserComentario;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

public class AdapterFeeds extends RecyclerView.Adapter<AdapterFeeds.MyViewHolder> {

    /**
     * Keeps the inflated row binding so bind code reaches the row's views by their layout ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowFeedsBinding binding;

        public MyViewHolder(RowFeedsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Used to start activities, build the popup and dialog, and resolve colors and strings.
     */
    private Context context;
    /**
     * Held by reference, not copied; the delete action removes from this list directly, so it must
     * be a mutable list.
     */
    private ArrayList<Feed> feeds;
    /**
     * The three host fragments are alternatives: each action checks them in a fixed order and uses
     * the first non-null one, and with none set most actions do nothing.
     */
    private FragmentFeeds fragmentFeeds;
    private FragmentUserFeeds fragmentUserFeeds;
    private FragmentOtuUserFeeds fragmentOtuUserFeeds;
    /**
     * Read once at construction, so a user change while the adapter lives is not seen by the
     * author checks that use this field.
     */
    private UserInfo userInfo;

    public AdapterFeeds(Context context, ArrayList<Feed> feeds, FragmentFeeds fragmentFeeds, FragmentUserFeeds fragmentUserFeeds, FragmentOtuUserFeeds fragmentOtuUserFeeds) {
        this.context = context;
        this.feeds = feeds;
        this.fragmentFeeds = fragmentFeeds;
        this.fragmentOtuUserFeeds = fragmentOtuUserFeeds;
        this.fragmentUserFeeds = fragmentUserFeeds;
        this.userInfo = Utils.getUserSaved(context);
    }

    @NonNull
    @Override
    public AdapterFeeds.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFeedsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_feeds,
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterFeeds.MyViewHolder holder, int position) {
        try {
            // Opens the post detail screen; with a host fragment it starts through that fragment
            // with request code 1, so the result returns to the fragment rather than the activity.
            holder.itemView.setOnClickListener(v -> {
                Intent i = new Intent(context, VerFeedActivity.class);
                i.putExtra("feed", feeds.get(position));

                // The order here is main feed, other-user feed, then own feed, which differs from
                // the order used by the other actions; it only matters when more than one fragment
                // is passed.
                if (fragmentFeeds != null) {
                    fragmentFeeds.startActivityForResult(i, 1);

                } else if (fragmentOtuUserFeeds != null) {
                    fragmentOtuUserFeeds.startActivityForResult(i, 1);
                } else if (fragmentUserFeeds != null) {
                    fragmentUserFeeds.startActivityForResult(i, 1);
                } else {
                    context.startActivity(i);
                }


            });

            // Only posts whose author id equals the cached user's id get the delete menu.
            if (feeds.get(position).getUserInfo().getIdUser().equals(userInfo.getIdUser())) {
                holder.binding.menuFeed.setVisibility(View.VISIBLE);
                holder.binding.menuFeed.setOnClickListener(v -> {
                    PopupMenu popup = new PopupMenu(context, v);
                    popup.inflate(R.menu.menu_feed);
                    popup.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == R.id.delete) {
                            AlertDialog alert = new AlertDialog.Builder(context)
                                    .setMessage("Do you want to delete this feed?").
                                            setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
                                                // The fragment is told first, while position still
                                                // refers to the post being deleted in this adapter's
                                                // list.
                                                if (fragmentFeeds != null) {
                                                    fragmentFeeds.deleteFeed(position);
                                                } else if (fragmentUserFeeds != null) {
                                                    fragmentUserFeeds.deleteFeed(position);
                                                } else if (fragmentOtuUserFeeds != null) {
                                                    fragmentOtuUserFeeds.deleteFeed(position);
                                                }

                                                // notifyItemRangeChanged rebinds every later row so
                                                // their captured positions shift down. Example: with
                                                // 5 posts, deleting position 1 leaves 4, so rows 1
                                                // to 3 are rebound (4 - 1 = 3).
                                                feeds.remove(position);
                                                notifyItemRemoved(position);
                                                notifyItemRangeChanged(position, feeds.size() - position);

                                            }).
                                            setNegativeButton(context.getString(R.string.no), (dialog, which) -> {
                                                dialog.dismiss();
                                            }).create();
                            alert.show();

                        }
                        // Returning false on every item, including delete, is the value the popup
                        // gets back from this listener.
                        return false;
                    });
                    popup.show();

                });
            }

            // Tapping the author title opens the user's own profile screen for their own post and
            // the other-user profile screen otherwise, passing the author's info either way.
            holder.binding.titulo.setOnClickListener(view -> {
                Intent i = new Intent(context, UtilizadorProfileActivity.class);
                if (!userInfo.getIdUser().equals(feeds.get(position).getUserInfo().getIdUser())) {
                    i = new Intent(context, UtilizadorOtuProfileActivity.class);
                }

                i.putExtra("userinfo", feeds.get(position).getUserInfo());
                context.startActivity(i);
            });

            // The likes counter opens the list of users who liked the post, keyed by the post id.
            holder.binding.numuercomment.setOnClickListener(view -> {
                Intent i = new Intent(context, UsersLikeYourPostActivity.class);
                i.putExtra("id_feed", feeds.get(position).getIdFeed());
                context.startActivity(i);
            });

            // A short press opens the in-app web view with no extras; a long press instead sends a
            // fixed web address to an external viewer.
            holder.binding.play.setOnClickListener(view -> {
                Intent i = new Intent(context, WebviewActivity.class);
                context.startActivity(i);


            });

            holder.binding.play.setOnLongClickListener(view -> {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://webgames.example/webgame/Kuruka/"));
                context.startActivity(i);

                return true;
            });

            // This rewrites the stored Feed's description before it is bound. For a game named
            // "Foo" and description "hello" it becomes "#Foo hello", once.
            if (feeds.get(position).getGame() != null && !feeds.get(position).getDescricao().startsWith("#" + feeds.get(position).getGame().getNome() + " "))
                feeds.get(position).setDescricao("#" + feeds.get(position).getGame().getNome() + " " + feeds.get(position).getDescricao());
            // Bound after the description rewrite above so the row shows the prefixed text.
            holder.binding.setFeed(feeds.get(position));
            holder.binding.like.setOnClickListener(view -> {
                // The current liked flag picks the action: not liked sends like_share with share =
                // false, liked sends removeLike.
                if (!feeds.get(position).getIsliked()) {
                    if (fragmentFeeds != null) {
                        fragmentFeeds.like_share(position, false);
                    } else if (fragmentUserFeeds != null) {
                        fragmentUserFeeds.like_share(position, false);
                    } else if (fragmentOtuUserFeeds != null) {
                        fragmentOtuUserFeeds.like_share(position, false);
                    }
                } else {
                    if (fragmentFeeds != null) {
                        fragmentFeeds.removeLike(position);
                    } else if (fragmentUserFeeds != null) {
                        fragmentUserFeeds.removeLike(position);
                    } else if (fragmentOtuUserFeeds != null) {
                        fragmentOtuUserFeeds.removeLike(position);
                    }
                }

                // The icon is redrawn right after delegating, from whatever getLiked returns at
                // that moment.
                BindingUtils.LikedSrc(holder.binding.like, feeds.get(position).getLiked());
            });
            // Sharing uses the same fragment call as liking, with the share flag set to true.
            holder.binding.share.setOnClickListener(view -> {
                if (fragmentFeeds != null) {
                    fragmentFeeds.like_share(position, true);
                } else if (fragmentUserFeeds != null) {
                    fragmentUserFeeds.like_share(position, true);
                } else if (fragmentOtuUserFeeds != null) {
                    fragmentOtuUserFeeds.like_share(position, true);
                }
            });

            holder.binding.addFriend.setOnClickListener(view -> {
                if (fragmentFeeds != null) {
                    fragmentFeeds.addFriend(feeds.get(position).getUserInfo());
                } else if (fragmentUserFeeds != null) {
                    fragmentUserFeeds.addFriend(feeds.get(position).getUserInfo());
                } else if (fragmentOtuUserFeeds != null) {
                    fragmentOtuUserFeeds.addFriend(feeds.get(position).getUserInfo());
                }
            });

            // The add-friend button hides for the user's own post or for an author already marked
            // as a friend; the saved user is read fresh here and the author id is compared as a
            // string.
            if (Utils.getUserSaved(context).getIdUser().equals(String.valueOf(feeds.get(position).getUserInfo().getIdUser())) || feeds.get(position).getFriend()) {
                holder.binding.addFriend.setVisibility(View.GONE);
            }


            // The layout depends on the media count. One item uses the single image. Two or three
            // use the two-tile grid, four the four-tile grid, five or more the five-tile grid. Null
            // or empty media shows none of them.
            if (feeds.get(position).getMedia() != null && feeds.get(position).getMedia().size() > 0) {
                if (feeds.get(position).getMedia().size() == 1) {
                    Utils.GlideNormal(holder.binding.imagepost, feeds.get(position).getMedia().get(0).getLinkMedia());
                    holder.binding.masked.setVisibility(View.VISIBLE);
                } else if (feeds.get(position).getMedia().size() >= 2 && feeds.get(position).getMedia().size() < 4) {
                    Utils.GlideNormal(holder.binding.imagepost21, feeds.get(position).getMedia().get(0).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost22, feeds.get(position).getMedia().get(1).getLinkMedia());

                    // Only the second tile is shown when there are three images; it gets the
                    // overlay filter and a count of the hidden ones, e.g. 3 images give "+1".
                    if (feeds.get(position).getMedia().size() > 2) {
                        holder.binding.imagepost22.setColorFilter(ContextCompat.getColor(context, R.color.black_overlay),
                                PorterDuff.Mode.DST_IN);
                        holder.binding.textViewM2.setText(String.format("+%d", feeds.get(position).getMedia().size() - 2));
                    }

                    holder.binding.imagens2.setVisibility(View.VISIBLE);
                } else if (feeds.get(position).getMedia().size() == 4) {
                    Utils.GlideNormal(holder.binding.imagepost31, feeds.get(position).getMedia().get(0).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost32, feeds.get(position).getMedia().get(1).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost33, feeds.get(position).getMedia().get(2).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost34, feeds.get(position).getMedia().get(3).getLinkMedia());
                    holder.binding.imagens3.setVisibility(View.VISIBLE);
                } else if (feeds.get(position).getMedia().size() >= 5) {
                    Utils.GlideNormal(holder.binding.imagepost41, feeds.get(position).getMedia().get(0).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost42, feeds.get(position).getMedia().get(1).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost43, feeds.get(position).getMedia().get(2).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost44, feeds.get(position).getMedia().get(3).getLinkMedia());
                    Utils.GlideNormal(holder.binding.imagepost45, feeds.get(position).getMedia().get(4).getLinkMedia());

                    // Past five images the fifth tile carries the remainder, e.g. 7 images give
                    // "+2".
                    if (feeds.get(position).getMedia().size() > 5) {
                        holder.binding.imagepost45.setColorFilter(ContextCompat.getColor(context, R.color.black_overlay), PorterDuff.Mode.DST_IN);
                        holder.binding.textViewM5.setText(String.format("+%d", feeds.get(position).getMedia().size() - 5));
                    }

                    holder.binding.imagens4.setVisibility(View.VISIBLE);

                }

            }

            // Fills up to six liker avatars in order; getCara returns null from index 6 on, which
            // ends the loop, so 8 likers show only the first six faces.
            int i = 0;
            if (feeds.get(position).getUsersLikes() != null && feeds.get(position).getUsersLikes().size() > 0) {
                for (UserComentario userComentario : feeds.get(position).getUsersLikes()) {
                    if (getCara(i, holder) == null) break;
                    Utils.GlideNormal(getCara(i, holder), userComentario.getFoto());
                    i++;
                }
                feeds.get(position).getUsersComentarios().size();
            }
            // A total of exactly "0" clears the counter; any other value shows as "<n> Likes". The
            // total is a string and is compared as text.
            if (feeds.get(position).getTotalLikes().equalsIgnoreCase("0")) {
                holder.binding.numuercomment.setText("");
            } else {
                holder.binding.numuercomment.setText(feeds.get(position).getTotalLikes() + " Likes");

            }
        } catch (Exception e) {
            // Any exception during binding is printed and the remaining steps are skipped, so the
            // row stays only partly bound.
            e.printStackTrace();
        }
    }

    /**
     * Maps avatar slots 0 to 5 onto the six face views in order; any other index gives null, which
     * the caller uses as its stop signal.
     */
    private ImageView getCara(int index, MyViewHolder holder) {
        switch (index) {
            case 0:
                return holder.binding.imageView1;
            case 1:
                return holder.binding.imageView2;
            case 2:
                return holder.binding.imageView3;
            case 3:
                return holder.binding.imageView4;
            case 4:
                return holder.binding.imageView5;
            case 5:
                return holder.binding.imageView6;
            default:
                return null;

        }
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only ever rebound to
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
