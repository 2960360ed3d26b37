/*
 * Static data-binding adapters, each tied to the layout attribute in its annotation, that fill
 * image and text views from bound values. Remote images go through Glide with placeholder and
 * error drawables, local files are decoded directly, and text is shown as styled HTML, plain text,
 * unescaped text, a comment count or a relative time from TimeAgo.
 */
package com.cytetec.bga.Utils;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.cytetec.bga.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.apache.commons.lang3.StringEscapeUtils;

public class BindingUtils {
    @BindingAdapter("loadImage")
    public static void loadImageNormal(final ImageView imageView, String url) {
        if (url != null) {
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // complete protocol-relative and admin-relative paths
                        String fullUrl=(url.startsWith("//")?"https:":url.startsWith("../")?"https://www.media-server.example/panel/admin/":"")+url;
                        Glide.with(imageView.getContext()).asDrawable().load(fullUrl).apply(RequestOptions.centerCropTransform().dontAnimate()
                                .placeholder(R.drawable.placeholder_image).error(R.drawable.image_error)).addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageView.setImageResource(R.drawable.image_error);
                                // Returning false keeps Glide's own handling, so the error
                                // drawable from the options is applied too.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView.setImageDrawable(resource);
                                return false;
                            }
                        }).into(imageView);
                    } catch (Exception e) {
                        // An exception while building the request is only logged; the view keeps
                        // its current image.
                        e.printStackTrace();
                    }
                }
            });
        }
        imageView.setVisibility(View.VISIBLE);
    }


    @BindingAdapter("loadLocalImage")
    public static void loadLocalImage(ImageView imageView, String path)
    {
        // Decodes synchronously on the binding thread; BitmapFactory returns null for an
        // unreadable file, which clears the image.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    @BindingAdapter("HtmlText")
    public static void HtmlText(TextView textView,String text){
        // Null becomes empty text; tags become styled spans.
        textView.setText(   Html.fromHtml(text==null?"":text)    );

    }

    @BindingAdapter("objectToText")
    public static void objectToText(TextView textView,Object value){
        // String.valueOf renders a null value as the text "null".
        try {textView.setText(String.valueOf(value)); }catch (Exception e){e.printStackTrace();}
    }

    @BindingAdapter("HtmlTextNoStyle")
    public static void HtmlTextNoStyle(TextView textView,String html) {

        // toString drops the spans, leaving only the decoded text.
        textView.setText(Html.fromHtml(html==null?"":html).toString());
    }

    @BindingAdapter("LikedSrc")
    public static void LikedSrc(ImageView imageView, Boolean liked) {
        // liked is unboxed, so it must not be null.
        imageView.setImageResource(liked?R.drawable.loved:R.drawable.love);
    }



    @BindingAdapter("comentarios")
    public static void comentarios(TextView textView, String count) {
        // For example count "5" gives "5 " followed by the comments string resource.
        textView.setText(count+" "+textView.getContext().getString(R.string.comments));
    }

    @BindingAdapter("buttonAddFriend")
    public static void buttonAddFriend(View view, Boolean isExist) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        view.setVisibility(isExist?View.GONE:View.VISIBLE);
    }

    @BindingAdapter("unescapeText")
    public static void UnescapeText(TextView textView, String text) {
        if (text!=null){
            // HTML is decoded first, then Java escapes left in the text, such as \n or \t, become
            // real characters.
            String textunescape= StringEscapeUtils.unescapeJava(Html.fromHtml(text).toString());
            textView.setText(textunescape);
        }else
            textView.setText("");

    }

    @BindingAdapter("timeAgo")
    public static void TimeAgoFromDatalog(TextView textView, String timeAgo) {
        // Expects TimeAgo's GMT date pattern; an unparseable string is shown unchanged.
        textView.setText(TimeAgo.getTimeAgoFromString(timeAgo));
    }



}
