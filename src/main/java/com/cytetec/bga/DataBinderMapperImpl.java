/*
 * Maps Android layout resource ids and root-view tag strings to this app's data-binding classes,
 * 68 layouts in all. A static SparseIntArray turns a resource id into a local id from 1 to 68.
 * getDataBinder switches on that local id, checks that the inflated root view carries the expected
 * tag string, and constructs the matching binding class. getLayoutId runs the reverse path,
 * turning a tag string back into a resource id through a lazily built HashMap, and
 * convertBrIdToString turns a numeric property id into its name. All tables are static and filled
 * once, so every instance shares them. Adding a layout means updating the constant, both lookup
 * tables and the switch together.
 */
package com.cytetec.bga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.databinding.ActivityAddUserGroupBindingImpl;
import com.cytetec.bga.databinding.ActivityCommentBindingImpl;
import com.cytetec.bga.databinding.ActivityConversationBindingImpl;
import com.cytetec.bga.databinding.ActivityCreateGroupBindingImpl;
import com.cytetec.bga.databinding.ActivityCreatePostBindingImpl;
import com.cytetec.bga.databinding.ActivityFriendshipRequestBindingImpl;
import com.cytetec.bga.databinding.ActivityGamePlanviewBindingImpl;
import com.cytetec.bga.databinding.ActivityLoginBindingImpl;
import com.cytetec.bga.databinding.ActivityMainBindingImpl;
import com.cytetec.bga.databinding.ActivityNewChatBindingImpl;
import com.cytetec.bga.databinding.ActivityOtuUtilizadorProfileBindingImpl;
import com.cytetec.bga.databinding.ActivityPersonalInfoBindingImpl;
import com.cytetec.bga.databinding.ActivityProfileProducerBindingImpl;
import com.cytetec.bga.databinding.ActivitySearchBindingImpl;
import com.cytetec.bga.databinding.ActivitySearchGameBindingImpl;
import com.cytetec.bga.databinding.ActivitySearchUserBindingImpl;
import com.cytetec.bga.databinding.ActivitySwitchBindingImpl;
import com.cytetec.bga.databinding.ActivityUserLikePostBindingImpl;
import com.cytetec.bga.databinding.ActivityUtilizadorProfileBindingImpl;
import com.cytetec.bga.databinding.ActivityVerFeedBindingImpl;
import com.cytetec.bga.databinding.ActivityViewAllFriendsBindingImpl;
import com.cytetec.bga.databinding.FirstGroupMessageBindingImpl;
import com.cytetec.bga.databinding.FragmentBMarketBindingImpl;
import com.cytetec.bga.databinding.FragmentChatBindingImpl;
import com.cytetec.bga.databinding.FragmentFeedsBindingImpl;
import com.cytetec.bga.databinding.FragmentFragmentHomeAllBindingImpl;
import com.cytetec.bga.databinding.FragmentFragmentHomeCategoriaBindingImpl;
import com.cytetec.bga.databinding.FragmentHome2BindingImpl;
import com.cytetec.bga.databinding.FragmentHomeBindingImpl;
import com.cytetec.bga.databinding.FragmentInsertCardInfoBindingImpl;
import com.cytetec.bga.databinding.FragmentInsertNumberBindingImpl;
import com.cytetec.bga.databinding.FragmentOtuUserProfileBindingImpl;
import com.cytetec.bga.databinding.FragmentPersonalInfoBindingImpl;
import com.cytetec.bga.databinding.FragmentProducerProfileBindingImpl;
import com.cytetec.bga.databinding.FragmentSelectCountryBindingImpl;
import com.cytetec.bga.databinding.FragmentSelectOperatorBindingImpl;
import com.cytetec.bga.databinding.FragmentSelectPaymentBindingImpl;
import com.cytetec.bga.databinding.FragmentUserFeedsBindingImpl;
import com.cytetec.bga.databinding.FragmentUserProfileBindingImpl;
import com.cytetec.bga.databinding.LayoutPromocaoBindingImpl;
import com.cytetec.bga.databinding.MyMessageBindingImpl;
import com.cytetec.bga.databinding.RowComentarioBindingImpl;
import com.cytetec.bga.databinding.RowCountryBindingImpl;
import com.cytetec.bga.databinding.RowFeedsBindingImpl;
import com.cytetec.bga.databinding.RowFeedsMultiImgBindingImpl;
import com.cytetec.bga.databinding.RowGamelogoBindingImpl;
import com.cytetec.bga.databinding.RowGamesBindingImpl;
import com.cytetec.bga.databinding.RowGamesProducerBindingImpl;
import com.cytetec.bga.databinding.RowGamesRelacionadosBindingImpl;
import com.cytetec.bga.databinding.RowImageSelectedBindingImpl;
import com.cytetec.bga.databinding.RowImgFeedBindingImpl;
import com.cytetec.bga.databinding.RowListFriendshipRequestBindingImpl;
import com.cytetec.bga.databinding.RowListFrindsBindingImpl;
import com.cytetec.bga.databinding.RowListMembersBindingImpl;
import com.cytetec.bga.databinding.RowListMessageBindingImpl;
import com.cytetec.bga.databinding.RowListUserStatusBindingImpl;
import com.cytetec.bga.databinding.RowListUsersLikePostBindingImpl;
import com.cytetec.bga.databinding.RowMixerBindingImpl;
import com.cytetec.bga.databinding.RowProgressbarBindingImpl;
import com.cytetec.bga.databinding.RowPromocaoBindingImpl;
import com.cytetec.bga.databinding.RowPromocaoMaiorBindingImpl;
import com.cytetec.bga.databinding.RowReplyComentarioBindingImpl;
import com.cytetec.bga.databinding.RowScreensShotsBindingImpl;
import com.cytetec.bga.databinding.RowSearchGameBindingImpl;
import com.cytetec.bga.databinding.RowSearchPeopleBindingImpl;
import com.cytetec.bga.databinding.RowTituloItemsBindingImpl;
import com.cytetec.bga.databinding.RowUserAddedGroupBindingImpl;
import com.cytetec.bga.databinding.TheirMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the AndroidX DataBinderMapper. The data binding library asks it for a binding, a
 * layout id or a property name. Each override answers with a value, or with null or 0 for anything
 * not in its tables, and collectDependencies names one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "layout not handled here". The numbers follow the alphabetical order
   * of the layout names. They only need to be distinct, positive and matched by exactly one switch
   * case each.
   */
  private static final int LAYOUT_ACTIVITYADDUSERGROUP = 1;
  private static final int LAYOUT_ACTIVITYCOMMENT = 2;
  private static final int LAYOUT_ACTIVITYCONVERSATION = 3;
  private static final int LAYOUT_ACTIVITYCREATEGROUP = 4;
  private static final int LAYOUT_ACTIVITYCREATEPOST = 5;
  private static final int LAYOUT_ACTIVITYFRIENDSHIPREQUEST = 6;
  private static final int LAYOUT_ACTIVITYGAMEPLANVIEW = 7;
  private static final int LAYOUT_ACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACTIVITYMAIN = 9;
  private static final int LAYOUT_ACTIVITYNEWCHAT = 10;
  /**
   * The constant name keeps the layout name's words as they stand, run together in upper case, so
   * searching the layout name without underscores finds the constant.
   */
  private static final int LAYOUT_ACTIVITYOTUUTILIZADORPROFILE = 11;
  private static final int LAYOUT_ACTIVITYPERSONALINFO = 12;
  private static final int LAYOUT_ACTIVITYPROFILEPRODUCER = 13;
  /**
   * LAYOUT_ACTIVITYSEARCH (14), LAYOUT_ACTIVITYSEARCHGAME (15) and LAYOUT_ACTIVITYSEARCHUSER (16)
   * are separate layouts. Sharing a name prefix gives them no relation in the tables.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 14;
  private static final int LAYOUT_ACTIVITYSEARCHGAME = 15;
  private static final int LAYOUT_ACTIVITYSEARCHUSER = 16;
  private static final int LAYOUT_ACTIVITYSWITCH = 17;
  private static final int LAYOUT_ACTIVITYUSERLIKEPOST = 18;
  private static final int LAYOUT_ACTIVITYUTILIZADORPROFILE = 19;
  private static final int LAYOUT_ACTIVITYVERFEED = 20;
  private static final int LAYOUT_ACTIVITYVIEWALLFRIENDS = 21;
  /**
   * Local ids 22 to 68 cover first_group_message, the fragment_ layouts, layout_promocao,
   * my_message, the row_ layouts and their_message.
   */
  private static final int LAYOUT_FIRSTGROUPMESSAGE = 22;
  private static final int LAYOUT_FRAGMENTBMARKET = 23;
  private static final int LAYOUT_FRAGMENTCHAT = 24;
  private static final int LAYOUT_FRAGMENTFEEDS = 25;
  /**
   * The doubled FRAGMENT in this name and the next mirrors the layout names
   * fragment_fragment_home_all and fragment_fragment_home_categoria. It must stay doubled to line
   * up with the binding class names and tag strings.
   */
  private static final int LAYOUT_FRAGMENTFRAGMENTHOMEALL = 26;
  private static final int LAYOUT_FRAGMENTFRAGMENTHOMECATEGORIA = 27;
  /**
   * fragment_home sorts before fragment_home2, so it takes 28 and fragment_home2 takes 29.
   */
  private static final int LAYOUT_FRAGMENTHOME = 28;
  private static final int LAYOUT_FRAGMENTHOME2 = 29;
  private static final int LAYOUT_FRAGMENTINSERTCARDINFO = 30;
  private static final int LAYOUT_FRAGMENTINSERTNUMBER = 31;
  private static final int LAYOUT_FRAGMENTOTUUSERPROFILE = 32;
  private static final int LAYOUT_FRAGMENTPERSONALINFO = 33;
  private static final int LAYOUT_FRAGMENTPRODUCERPROFILE = 34;
  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 35;
  private static final int LAYOUT_FRAGMENTSELECTOPERATOR = 36;
  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 37;
  private static final int LAYOUT_FRAGMENTUSERFEEDS = 38;
  private static final int LAYOUT_FRAGMENTUSERPROFILE = 39;
  private static final int LAYOUT_LAYOUTPROMOCAO = 40;
  private static final int LAYOUT_MYMESSAGE = 41;
  /**
   * Row layouts start at 42 and run to 67, with their_message last at 68 because "their" sorts
   * after "row".
   */
  private static final int LAYOUT_ROWCOMENTARIO = 42;
  private static final int LAYOUT_ROWCOUNTRY = 43;
  private static final int LAYOUT_ROWFEEDS = 44;
  private static final int LAYOUT_ROWFEEDSMULTIIMG = 45;
  private static final int LAYOUT_ROWGAMELOGO = 46;
  private static final int LAYOUT_ROWGAMES = 47;
  private static final int LAYOUT_ROWGAMESPRODUCER = 48;
  private static final int LAYOUT_ROWGAMESRELACIONADOS = 49;
  private static final int LAYOUT_ROWIMAGESELECTED = 50;
  private static final int LAYOUT_ROWIMGFEED = 51;
  private static final int LAYOUT_ROWLISTFRIENDSHIPREQUEST = 52;
  private static final int LAYOUT_ROWLISTFRINDS = 53;
  private static final int LAYOUT_ROWLISTMEMBERS = 54;
  private static final int LAYOUT_ROWLISTMESSAGE = 55;
  private static final int LAYOUT_ROWLISTUSERSTATUS = 56;
  private static final int LAYOUT_ROWLISTUSERSLIKEPOST = 57;
  private static final int LAYOUT_ROWMIXER = 58;
  private static final int LAYOUT_ROWPROGRESSBAR = 59;
  private static final int LAYOUT_ROWPROMOCAO = 60;
  private static final int LAYOUT_ROWPROMOCAOMAIOR = 61;
  private static final int LAYOUT_ROWREPLYCOMENTARIO = 62;
  private static final int LAYOUT_ROWSCREENSSHOTS = 63;
  private static final int LAYOUT_ROWSEARCHGAME = 64;
  private static final int LAYOUT_ROWSEARCHPEOPLE = 65;
  private static final int LAYOUT_ROWTITULOITEMS = 66;
  private static final int LAYOUT_ROWUSERADDEDGROUP = 67;
  /**
   * The highest local id, 68, equals both the number of layouts and the capacity given to the
   * table below. A new layout would take 69.
   */
  private static final int LAYOUT_THEIRMESSAGE = 68;
  /**
   * Key is the R.layout resource id passed in by the library; value is the local id used by the
   * switch. SparseIntArray keeps its keys sorted and finds them by binary search, so each lookup
   * is O(log n) with no boxing. The capacity of 68 matches the 68 put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);
  static {
    // Filled by the static initializer before any method of this class can run. If a layout were
    // left out here, its resource id would look up as 0 and getDataBinder would return null even
    // though a case exists for it. A duplicated local id would send two layouts into one case,
    // whose tag check would then reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_group, LAYOUT_ACTIVITYADDUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendship_request, LAYOUT_ACTIVITYFRIENDSHIPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_planview, LAYOUT_ACTIVITYGAMEPLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otu_utilizador_profile, LAYOUT_ACTIVITYOTUUTILIZADORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_producer, LAYOUT_ACTIVITYPROFILEPRODUCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_game, LAYOUT_ACTIVITYSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch, LAYOUT_ACTIVITYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_like_post, LAYOUT_ACTIVITYUSERLIKEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utilizador_profile, LAYOUT_ACTIVITYUTILIZADORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ver_feed, LAYOUT_ACTIVITYVERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_friends, LAYOUT_ACTIVITYVIEWALLFRIENDS);
    // first_group_message gets 22. It is neither an activity_ nor a fragment_ layout, but it is
    // handled by the same single-root path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_group_message, LAYOUT_FIRSTGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_b_market, LAYOUT_FRAGMENTBMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fragment_home_all, LAYOUT_FRAGMENTFRAGMENTHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fragment_home_categoria, LAYOUT_FRAGMENTFRAGMENTHOMECATEGORIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_card_info, LAYOUT_FRAGMENTINSERTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_number, LAYOUT_FRAGMENTINSERTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otu_user_profile, LAYOUT_FRAGMENTOTUUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_producer_profile, LAYOUT_FRAGMENTPRODUCERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_operator, LAYOUT_FRAGMENTSELECTOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_feeds, LAYOUT_FRAGMENTUSERFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promocao, LAYOUT_LAYOUTPROMOCAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_message, LAYOUT_MYMESSAGE);
    // Each R.layout constant in this block must appear with the same constant in
    // InnerLayoutIdLookup. Otherwise a tag resolved by getLayoutId would not land back in this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comentario, LAYOUT_ROWCOMENTARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country, LAYOUT_ROWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds, LAYOUT_ROWFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds_multi_img, LAYOUT_ROWFEEDSMULTIIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gamelogo, LAYOUT_ROWGAMELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_games, LAYOUT_ROWGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_games_producer, LAYOUT_ROWGAMESPRODUCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_games_relacionados, LAYOUT_ROWGAMESRELACIONADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_selected, LAYOUT_ROWIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_img_feed, LAYOUT_ROWIMGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_friendship_request, LAYOUT_ROWLISTFRIENDSHIPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_frinds, LAYOUT_ROWLISTFRINDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_members, LAYOUT_ROWLISTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_message, LAYOUT_ROWLISTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_user_status, LAYOUT_ROWLISTUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_users_like_post, LAYOUT_ROWLISTUSERSLIKEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mixer, LAYOUT_ROWMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_progressbar, LAYOUT_ROWPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promocao, LAYOUT_ROWPROMOCAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promocao_maior, LAYOUT_ROWPROMOCAOMAIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reply_comentario, LAYOUT_ROWREPLYCOMENTARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_screens_shots, LAYOUT_ROWSCREENSSHOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_game, LAYOUT_ROWSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_people, LAYOUT_ROWSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_titulo_items, LAYOUT_ROWTITULOITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_added_group, LAYOUT_ROWUSERADDEDGROUP);
    // Last entry, local id 68. Adding a layout after it needs a new constant, a put here, a
    // matching case in the switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.their_message, LAYOUT_THEIRMESSAGE);
  }

  /**
   * Single-root binding factory. Example: R.layout.row_country looks up as 43, the root view's tag
   * must equal "layout/row_country_0", and then a RowCountryBindingImpl is built on that view with
   * the given component. A resource id missing from the table returns null without reading the
   * view. For a known id, a null tag throws RuntimeException and any other non-matching tag throws
   * IllegalArgumentException, so a layout inflated without its binding tag fails at once instead
   * of binding the wrong views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 can only mean the resource id is absent, since every stored local id is at
    // least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read and the switch entirely and fall through to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. Each case calls equals on the string
      // literal rather than on the tag, so a tag that is not a String causes no ClassCastException
      // and simply fails the match.
      final Object tag = view.getTag();
      // Checked once before the switch, so every case may assume a non-null tag. A null tag gets
      // this fixed-message RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 68 has a case here, and every case either returns or throws. So
      // for a layout found in the table, control never reaches the final return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern. The tag must equal "layout/", plus the layout name, plus
        // "_0", which is the same string InnerLayoutIdLookup uses as a key. Only then is the
        // binding class constructed with the caller's component and view.
        case  LAYOUT_ACTIVITYADDUSERGROUP: {
          // Comparison is exact and case-sensitive. "layout/activity_add_user_group_0" passes,
          // while any extra suffix or different casing falls to the throw below.
          if ("layout/activity_add_user_group_0".equals(tag)) {
            return new ActivityAddUserGroupBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls toString on it. For example, a view tagged
          // "layout/activity_login_0" reached with R.layout.activity_add_user_group reports
          // "Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_add_user_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPOST: {
          if ("layout/activity_create_post_0".equals(tag)) {
            return new ActivityCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSHIPREQUEST: {
          if ("layout/activity_friendship_request_0".equals(tag)) {
            return new ActivityFriendshipRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friendship_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPLANVIEW: {
          if ("layout/activity_game_planview_0".equals(tag)) {
            return new ActivityGamePlanviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_planview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main, local id 9, follows the same rule. Its root must carry
        // "layout/activity_main_0" or the call throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTUUTILIZADORPROFILE: {
          if ("layout/activity_otu_utilizador_profile_0".equals(tag)) {
            return new ActivityOtuUtilizadorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otu_utilizador_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEPRODUCER: {
          if ("layout/activity_profile_producer_0".equals(tag)) {
            return new ActivityProfileProducerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_producer is invalid. Received: " + tag);
        }
        // Exact equality keeps the search layouts apart. A view tagged
        // "layout/activity_search_game_0" reaching this case with local id 14 throws, because it
        // is not "layout/activity_search_0".
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGAME: {
          if ("layout/activity_search_game_0".equals(tag)) {
            return new ActivitySearchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCH: {
          if ("layout/activity_switch_0".equals(tag)) {
            return new ActivitySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIKEPOST: {
          if ("layout/activity_user_like_post_0".equals(tag)) {
            return new ActivityUserLikePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_like_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUTILIZADORPROFILE: {
          if ("layout/activity_utilizador_profile_0".equals(tag)) {
            return new ActivityUtilizadorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_utilizador_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERFEED: {
          if ("layout/activity_ver_feed_0".equals(tag)) {
            return new ActivityVerFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ver_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLFRIENDS: {
          if ("layout/activity_view_all_friends_0".equals(tag)) {
            return new ActivityViewAllFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_friends is invalid. Received: " + tag);
        }
        // Local id 22. The binding class name is the layout name in camel case plus BindingImpl,
        // as in every case.
        case  LAYOUT_FIRSTGROUPMESSAGE: {
          if ("layout/first_group_message_0".equals(tag)) {
            return new FirstGroupMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_group_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBMARKET: {
          if ("layout/fragment_b_market_0".equals(tag)) {
            return new FragmentBMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_b_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDS: {
          if ("layout/fragment_feeds_0".equals(tag)) {
            return new FragmentFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
        }
        // Both the class FragmentFragmentHomeAllBindingImpl and the tag keep the doubled
        // "fragment", matching the resource name fragment_fragment_home_all.
        case  LAYOUT_FRAGMENTFRAGMENTHOMEALL: {
          if ("layout/fragment_fragment_home_all_0".equals(tag)) {
            return new FragmentFragmentHomeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fragment_home_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGMENTHOMECATEGORIA: {
          if ("layout/fragment_fragment_home_categoria_0".equals(tag)) {
            return new FragmentFragmentHomeCategoriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fragment_home_categoria is invalid. Received: " + tag);
        }
        // fragment_home (28) and fragment_home2 (29) differ only by the "2".
        // "layout/fragment_home2_0" sent here with local id 28 throws rather than building a
        // FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTCARDINFO: {
          if ("layout/fragment_insert_card_info_0".equals(tag)) {
            return new FragmentInsertCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTNUMBER: {
          if ("layout/fragment_insert_number_0".equals(tag)) {
            return new FragmentInsertNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTUUSERPROFILE: {
          if ("layout/fragment_otu_user_profile_0".equals(tag)) {
            return new FragmentOtuUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otu_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCERPROFILE: {
          if ("layout/fragment_producer_profile_0".equals(tag)) {
            return new FragmentProducerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_producer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
          if ("layout/fragment_select_country_0".equals(tag)) {
            return new FragmentSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOPERATOR: {
          if ("layout/fragment_select_operator_0".equals(tag)) {
            return new FragmentSelectOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENT: {
          if ("layout/fragment_select_payment_0".equals(tag)) {
            return new FragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFEEDS: {
          if ("layout/fragment_user_feeds_0".equals(tag)) {
            return new FragmentUserFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        // The layout named layout_promocao yields the constant LAYOUT_LAYOUTPROMOCAO and the class
        // LayoutPromocaoBindingImpl. The leading "layout" is part of the name, not the "layout/"
        // tag prefix.
        case  LAYOUT_LAYOUTPROMOCAO: {
          if ("layout/layout_promocao_0".equals(tag)) {
            return new LayoutPromocaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promocao is invalid. Received: " + tag);
        }
        // my_message (41) and their_message (68) are separate layouts with separate binding
        // classes. Each accepts only its own tag.
        case  LAYOUT_MYMESSAGE: {
          if ("layout/my_message_0".equals(tag)) {
            return new MyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMENTARIO: {
          if ("layout/row_comentario_0".equals(tag)) {
            return new RowComentarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comentario is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUNTRY: {
          if ("layout/row_country_0".equals(tag)) {
            return new RowCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
        }
        // row_feeds (44) and row_feeds_multi_img (45) need different tags, so a row inflated from
        // one cannot be bound as the other.
        case  LAYOUT_ROWFEEDS: {
          if ("layout/row_feeds_0".equals(tag)) {
            return new RowFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDSMULTIIMG: {
          if ("layout/row_feeds_multi_img_0".equals(tag)) {
            return new RowFeedsMultiImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feeds_multi_img is invalid. Received: " + tag);
        }
        // row_gamelogo (46) and row_games (47) are unrelated entries, despite the shared prefix.
        case  LAYOUT_ROWGAMELOGO: {
          if ("layout/row_gamelogo_0".equals(tag)) {
            return new RowGamelogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gamelogo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGAMES: {
          if ("layout/row_games_0".equals(tag)) {
            return new RowGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGAMESPRODUCER: {
          if ("layout/row_games_producer_0".equals(tag)) {
            return new RowGamesProducerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_games_producer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGAMESRELACIONADOS: {
          if ("layout/row_games_relacionados_0".equals(tag)) {
            return new RowGamesRelacionadosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_games_relacionados is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGESELECTED: {
          if ("layout/row_image_selected_0".equals(tag)) {
            return new RowImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMGFEED: {
          if ("layout/row_img_feed_0".equals(tag)) {
            return new RowImgFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_img_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTFRIENDSHIPREQUEST: {
          if ("layout/row_list_friendship_request_0".equals(tag)) {
            return new RowListFriendshipRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_friendship_request is invalid. Received: " + tag);
        }
        // The name row_list_frinds is used as it stands in the constant, the tag, the class and
        // both tables. Changing its spelling in only one of these would break the match.
        case  LAYOUT_ROWLISTFRINDS: {
          if ("layout/row_list_frinds_0".equals(tag)) {
            return new RowListFrindsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_frinds is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTMEMBERS: {
          if ("layout/row_list_members_0".equals(tag)) {
            return new RowListMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTMESSAGE: {
          if ("layout/row_list_message_0".equals(tag)) {
            return new RowListMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_message is invalid. Received: " + tag);
        }
        // row_list_user_status (56) and row_list_users_like_post (57) differ from the "user"
        // versus "users" point onward. Each tag literal must be copied exactly.
        case  LAYOUT_ROWLISTUSERSTATUS: {
          if ("layout/row_list_user_status_0".equals(tag)) {
            return new RowListUserStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_user_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTUSERSLIKEPOST: {
          if ("layout/row_list_users_like_post_0".equals(tag)) {
            return new RowListUsersLikePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_users_like_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMIXER: {
          if ("layout/row_mixer_0".equals(tag)) {
            return new RowMixerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mixer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROGRESSBAR: {
          if ("layout/row_progressbar_0".equals(tag)) {
            return new RowProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_progressbar is invalid. Received: " + tag);
        }
        // row_promocao (60) and row_promocao_maior (61) are distinct. The equality check rejects
        // "layout/row_promocao_maior_0" here even though it starts with the same text.
        case  LAYOUT_ROWPROMOCAO: {
          if ("layout/row_promocao_0".equals(tag)) {
            return new RowPromocaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_promocao is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROMOCAOMAIOR: {
          if ("layout/row_promocao_maior_0".equals(tag)) {
            return new RowPromocaoMaiorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_promocao_maior is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPLYCOMENTARIO: {
          if ("layout/row_reply_comentario_0".equals(tag)) {
            return new RowReplyComentarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reply_comentario is invalid. Received: " + tag);
        }
        // The tag is "layout/row_screens_shots_0", with the name exactly as in the resource,
        // matching the class RowScreensShotsBindingImpl.
        case  LAYOUT_ROWSCREENSSHOTS: {
          if ("layout/row_screens_shots_0".equals(tag)) {
            return new RowScreensShotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_screens_shots is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHGAME: {
          if ("layout/row_search_game_0".equals(tag)) {
            return new RowSearchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHPEOPLE: {
          if ("layout/row_search_people_0".equals(tag)) {
            return new RowSearchPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTITULOITEMS: {
          if ("layout/row_titulo_items_0".equals(tag)) {
            return new RowTituloItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_titulo_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERADDEDGROUP: {
          if ("layout/row_user_added_group_0".equals(tag)) {
            return new RowUserAddedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_added_group is invalid. Received: " + tag);
        }
        // Final case, local id 68. Any new layout needs its own case after this one; without it,
        // the new id would pass the tag check above and then return null from below the switch.
        case  LAYOUT_THEIRMESSAGE: {
          if ("layout/their_message_0".equals(tag)) {
            return new TheirMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for their_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null signals
    // that this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant, taking several root views. A null or empty array returns null before any
   * lookup. For a known layout only views[0] has its tag checked, and a null tag there throws
   * RuntimeException. No layout in the table is handled on this path, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
    // array, or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method, with 0 again meaning "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. A non-null tag of any value passes, since there is no
      // switch to compare it against.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first root has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/row_games_0" resolves to
   * R.layout.row_games, which INTERNAL_LAYOUT_ID_LOOKUP maps to 47, and case 47 accepts that same
   * tag. A null tag or a string not in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null and so 0. Returning early skips the map and avoids
    // triggering initialization of InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs the holder's static initializer and builds all 68 entries.
    // Later calls only do the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name. For example, 0 gives "_all", 1 gives "country" and 16 gives
   * "acao". SparseArray.get returns null for a missing key, so any id outside 0 to 16, including
   * negatives, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, the baseAdapters DataBinderMapperImpl from the AndroidX data
   * binding library, so the library can consult it as well as this class. A new list and a new
   * mapper instance are made on each call. The list capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Under Java's class-initialization rules its table is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads. The 17 keys run
   * contiguously from 0 to 16; the 18 passed to SparseArray is only an initial size, and the array
   * grows if needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Each key is the int that convertBrIdToString receives and each value is the name it
      // returns. Keys are unique, so a second put with an existing key would silently replace that
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "handler");
      sKeys.put(3, "game");
      sKeys.put(4, "promocao");
      sKeys.put(5, "membro");
      sKeys.put(6, "screenshot");
      sKeys.put(7, "media");
      sKeys.put(8, "comentario");
      sKeys.put(9, "feed");
      sKeys.put(10, "foto");
      sKeys.put(11, "chat");
      sKeys.put(12, "mixer");
      sKeys.put(13, "destaque");
      sKeys.put(14, "reply");
      sKeys.put(15, "user");
      sKeys.put(16, "acao");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, built on first access. Its 68 keys
   * are exactly the tag literals the switch in getDataBinder compares against, and its values are
   * the same R.layout constants keyed in INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/my_message_0"
   * gives R.layout.my_message, the outer table maps that to 41, and case 41 accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Every key here must match the corresponding case literal character for character. If one
      // differed, getLayoutId could resolve a view's tag to a layout whose case then throws
      // IllegalArgumentException for that same tag.
      sKeys.put("layout/activity_add_user_group_0", R.layout.activity_add_user_group);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_create_group_0", R.layout.activity_create_group);
      sKeys.put("layout/activity_create_post_0", R.layout.activity_create_post);
      sKeys.put("layout/activity_friendship_request_0", R.layout.activity_friendship_request);
      sKeys.put("layout/activity_game_planview_0", R.layout.activity_game_planview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_chat_0", R.layout.activity_new_chat);
      sKeys.put("layout/activity_otu_utilizador_profile_0", R.layout.activity_otu_utilizador_profile);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_profile_producer_0", R.layout.activity_profile_producer);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_game_0", R.layout.activity_search_game);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_switch_0", R.layout.activity_switch);
      sKeys.put("layout/activity_user_like_post_0", R.layout.activity_user_like_post);
      sKeys.put("layout/activity_utilizador_profile_0", R.layout.activity_utilizador_profile);
      sKeys.put("layout/activity_ver_feed_0", R.layout.activity_ver_feed);
      sKeys.put("layout/activity_view_all_friends_0", R.layout.activity_view_all_friends);
      sKeys.put("layout/first_group_message_0", R.layout.first_group_message);
      sKeys.put("layout/fragment_b_market_0", R.layout.fragment_b_market);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_feeds_0", R.layout.fragment_feeds);
      sKeys.put("layout/fragment_fragment_home_all_0", R.layout.fragment_fragment_home_all);
      sKeys.put("layout/fragment_fragment_home_categoria_0", R.layout.fragment_fragment_home_categoria);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // "layout/fragment_home2_0" and "layout/fragment_home_0" are separate keys in a HashMap, so
      // neither shadows the other. Each resolves to its own resource id.
      sKeys.put("layout/fragment_home2_0", R.layout.fragment_home2);
      sKeys.put("layout/fragment_insert_card_info_0", R.layout.fragment_insert_card_info);
      sKeys.put("layout/fragment_insert_number_0", R.layout.fragment_insert_number);
      sKeys.put("layout/fragment_otu_user_profile_0", R.layout.fragment_otu_user_profile);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_producer_profile_0", R.layout.fragment_producer_profile);
      sKeys.put("layout/fragment_select_country_0", R.layout.fragment_select_country);
      sKeys.put("layout/fragment_select_operator_0", R.layout.fragment_select_operator);
      sKeys.put("layout/fragment_select_payment_0", R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_user_feeds_0", R.layout.fragment_user_feeds);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/layout_promocao_0", R.layout.layout_promocao);
      sKeys.put("layout/my_message_0", R.layout.my_message);
      sKeys.put("layout/row_comentario_0", R.layout.row_comentario);
      sKeys.put("layout/row_country_0", R.layout.row_country);
      sKeys.put("layout/row_feeds_0", R.layout.row_feeds);
      sKeys.put("layout/row_feeds_multi_img_0", R.layout.row_feeds_multi_img);
      sKeys.put("layout/row_gamelogo_0", R.layout.row_gamelogo);
      sKeys.put("layout/row_games_0", R.layout.row_games);
      sKeys.put("layout/row_games_producer_0", R.layout.row_games_producer);
      sKeys.put("layout/row_games_relacionados_0", R.layout.row_games_relacionados);
      sKeys.put("layout/row_image_selected_0", R.layout.row_image_selected);
      sKeys.put("layout/row_img_feed_0", R.layout.row_img_feed);
      sKeys.put("layout/row_list_friendship_request_0", R.layout.row_list_friendship_request);
      // The key keeps the spelling row_list_frinds, the same as the case literal and the R.layout
      // constant. All three must change together or not at all.
      sKeys.put("layout/row_list_frinds_0", R.layout.row_list_frinds);
      sKeys.put("layout/row_list_members_0", R.layout.row_list_members);
      sKeys.put("layout/row_list_message_0", R.layout.row_list_message);
      sKeys.put("layout/row_list_user_status_0", R.layout.row_list_user_status);
      sKeys.put("layout/row_list_users_like_post_0", R.layout.row_list_users_like_post);
      sKeys.put("layout/row_mixer_0", R.layout.row_mixer);
      sKeys.put("layout/row_progressbar_0", R.layout.row_progressbar);
      sKeys.put("layout/row_promocao_0", R.layout.row_promocao);
      sKeys.put("layout/row_promocao_maior_0", R.layout.row_promocao_maior);
      sKeys.put("layout/row_reply_comentario_0", R.layout.row_reply_comentario);
      sKeys.put("layout/row_screens_shots_0", R.layout.row_screens_shots);
      sKeys.put("layout/row_search_game_0", R.layout.row_search_game);
      sKeys.put("layout/row_search_people_0", R.layout.row_search_people);
      sKeys.put("layout/row_titulo_items_0", R.layout.row_titulo_items);
      sKeys.put("layout/row_user_added_group_0", R.layout.row_user_added_group);
      // Last of the 68 entries. The count equals the number of cases and of
      // INTERNAL_LAYOUT_ID_LOOKUP entries, and a new layout needs an entry here too so that
      // getLayoutId can resolve its tag.
      sKeys.put("layout/their_message_0", R.layout.their_message);
    }
  }
}
