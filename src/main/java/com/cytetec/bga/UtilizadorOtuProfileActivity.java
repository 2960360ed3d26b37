/*
 * Shows another user's profile in two tabs (Profile, Posts), with a friend button and a chat
 * button. onCreate binds the UserInfo passed in the intent and reads the signed-in user with
 * Utils.getUserSaved, then getInfo asks the server for fresh data under code 10. The friend button
 * sends, accepts or cancels a request as form POSTs tagged 30, 40 and 50. Every reply comes back
 * to TaskDone, which uses the code to update the shared user object, the statusPedido label and
 * the button. On back, the possibly changed user is returned to the caller as the result.
 */
package com.cytetec.bga;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Fragment.FragmentOtuUserFeeds;
import com.cytetec.bga.Fragment.FragmentOtuUserProfile;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityOtuUtilizadorProfileBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONObject;

public class UtilizadorOtuProfileActivity extends AppCompatActivity implements TaskComplete {

    /**
     * The tab titles; their count sets both the number of custom tab views and the pager's page
     * count.
     */
    private String[] nometab;
    public ActivityOtuUtilizadorProfileBinding activityProfileBinding;
    /**
     * user is the profile being viewed and is replaced by the server copy on a code-10 reply;
     * userApp is the signed-in user whose id goes into every request.
     */
    UserInfo user,userApp;
    /**
     * Shared by the three friendship calls; only the reply handler for codes 30, 40 and 50
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    private boolean loaded=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        activityProfileBinding= DataBindingUtil.setContentView(this,R.layout.activity_otu_utilizador_profile);
        setSupportActionBar(activityProfileBinding.tbPost);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        user= (UserInfo) getIntent().getSerializableExtra("userinfo");
        activityProfileBinding.setUser(user);

        nometab=new String[2];
        nometab[0]="Profile";
        nometab[1]="Posts";
        // The pager needs its adapter before custonTabs runs, because setupWithViewPager creates
        // the tabs from it and getTabAt(i) expects them to exist.
        setupViewPager(activityProfileBinding.container1);
        custonTabs();
        userApp= Utils.getUserSaved(this);
        // A friend flag of null counts as not a friend, so the button stays visible and gets a
        // listener.
        if(user.getFriend()!=null && user.getFriend())
        {
            activityProfileBinding.addFriend.setVisibility(View.GONE);
        }else {
            activityProfileBinding.addFriend.setOnClickListener(view -> {
                // Clicks do nothing until the first server response has set loaded. A null friend
                // flag counts as not a friend.
                if(loaded && !Boolean.TRUE.equals(user.getFriend()))
                if(user.getFriendShipState()==2) {
                    // State 2 is what TaskDone sets after a request is sent, and 1 after a cancel.
                    // With a request pending, the user who sent it can cancel it; otherwise the
                    // click accepts it.
                    if(user.getYourRequest()){
                        cancelFriendshipRequest();
                    }else {
                        acceptFriendshipRequest();
                        // The friend flag is set before the server answers; TaskDone resets it to
                        // false when the code-40 reply is not "OK" or fails to parse.
                        user.setFriend(true);
                    }
                }
                else {
                    // Any state other than 2 starts a new request.
                    sendFriendshipRequest();
                }
            });
        }

        // Passes whichever user object is current, which is the server copy once code 10 has
        // arrived.
        activityProfileBinding.chat.setOnClickListener(view -> {
            Intent intent=new Intent(this,ConversationActivity.class);
            intent.putExtra("userinfo",user);
            startActivity(intent);
        });

        getInfo();
    }

    private void getInfo()
    {
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.backend.example/bonakobga/admin/api/app-utilizador/user-info").newBuilder();
        // iduser is the signed-in user and iduser2 is the profile shown.
        httpBuilder.addQueryParameter("iduser",userApp.getIdUser());
        httpBuilder.addQueryParameter("iduser2",user.getIdUser());
        Request request=new Request.Builder().url(httpBuilder.build().toString()).build();
        // The reply reaches TaskDone tagged with code 10.
        new Utils.MakeRequest(this::TaskDone,request,10,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void sendFriendshipRequest()
    {
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Sending Request");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The profile user is the one requested and the signed-in user is the requester.
        FormBody formBody=new FormBody.Builder()
                .add("iduser_requested",user.getIdUser())
                .add("iduser_request",userApp.getIdUser())
                .build();

        Request request=new Request.Builder().url("https://api.backend.example/bonakobga/admin/api/app-utilizador/send-friendship-request")
                .post(formBody).build();
        // Code 30 sends the reply to the send-request branch of TaskDone.
        new Utils.MakeRequest(this::TaskDone,request,30,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void acceptFriendshipRequest()
    {
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Accepting Request");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // idrequest carries the profile user's id and opt selects the accept action.
        FormBody formBody=new FormBody.Builder()
                .add("idrequest",user.getIdUser())
                .add("iduser",userApp.getIdUser())
                .add("opt","accept")
                .build();

        Request request=new Request.Builder().url("https://api.backend.example/bonakobga/admin/api/app-utilizador/friendship-request-option")
                .post(formBody).build();
        // Code 40 sends the reply to the accept branch, which hides the button on success.
        new Utils.MakeRequest(this::TaskDone,request,40,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void cancelFriendshipRequest()
    {
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Canceling Request");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Identifies the pending request by the profile user and the signed-in user.
        FormBody formBody=new FormBody.Builder()
                .add("idrequested",user.getIdUser())
                .add("iduser",userApp.getIdUser())
                .build();

        Request request=new Request.Builder().url("https://api.backend.example/bonakobga/admin/api/app-utilizador/cancel-friendship-request")
                .post(formBody).build();
        // Code 50 sends the reply to the cancel branch.
        new Utils.MakeRequest(this::TaskDone,request,50,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    private void custonTabs(){

        // setupWithViewPager makes one tab per pager page. The loop then gives each tab an
        // inflated custom view with its title, and the catch stops a missing tab from ending
        // setup.
        activityProfileBinding.tabs.setupWithViewPager(activityProfileBinding.container1);
        ArrayList<View> views=new ArrayList<>();
        for (int i = 0; i < nometab.length; i++) {
            View view= LayoutInflater.from(getBaseContext()).inflate(R.layout.custon_tabs,null);
            TextView t=view.findViewById(R.id.text);
            t.setText(nometab[i]);
            t.setScaleY(-1);

            try {
                activityProfileBinding.tabs.getTabAt(i).setCustomView(view);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The text view of the selected or reselected tab gets the botao_up background, and an
        // unselected tab's background is cleared with resource 0.
        activityProfileBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityProfileBinding.container1.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.text).setBackground(getResources().getDrawable(R.drawable.botao_up));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text).setBackgroundResource(0);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text).setBackground(getResources().getDrawable(R.drawable.botao_up));
            }
        });
        // Selecting tab 0 after the listener is attached gives the first tab its highlight at
        // startup, since the selected and reselected callbacks set the same background.
        activityProfileBinding.tabs.getTabAt(0).select();
    }

    private void setupViewPager(ViewPager viewPager)
    {
        UtilizadorOtuProfileActivity.ViewPagerAdapter adapter=new UtilizadorOtuProfileActivity.ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_edit:
                startActivity(new Intent(this,PersonalInfoActivity.class));
                break;

            case R.id.menu_settings:
                Toast.makeText(this,item.getTitle(),Toast.LENGTH_LONG).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result carries the current user under "userInfo", so the caller can see friendship
        // changes made here. On API 21 and above, the activity finishes after its shared-element
        // transition.
        Intent intent=new Intent();
        intent.putExtra("userInfo",user);
        setResult(RESULT_OK,intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    public void TaskDone(String response, int responseCode) {
        Log.e(getLocalClassName()+" "+responseCode,response);
        // Set before parsing, so any reply, even a failed one, enables the friend button.
        loaded=true;
        try {
            JSONObject jsonObject=new JSONObject(response);
            // After a refresh, the label reads cancel when the signed-in user sent a pending
            // request, and accept when the request came from the other side (state 2).
            if(responseCode==10) {
                user = new Gson().fromJson(jsonObject.getString("data"), UserInfo.class);
                activityProfileBinding.setUser(user);

                if(user.getYourRequest())
                    activityProfileBinding.statusPedido.setText(getString(R.string.cancel));
                else if(user.getFriendShipState()==2)
                    activityProfileBinding.statusPedido.setText(getString(R.string.accept));
            }else if (responseCode==30){
                progressDialog.dismiss();
                // Success also needs the returned idUserRequest to match the signed-in user. The
                // user is then marked state 2 with yourRequest set, so the next click cancels. A
                // status other than 200 only closes the dialog.
                if (jsonObject.getInt("status")==200)
                {
                    JSONObject dataobject=jsonObject.getJSONObject("data");
                    if(dataobject.getString("idUserRequest").equals(userApp.getIdUser()))
                    {
                        activityProfileBinding.statusPedido.setText(getString(R.string.cancel));
                        user.setFriendShipState(2);
                        user.setYourRequest(true);
                        activityProfileBinding.setUser(user);
                        Utils.Toast(this,"Request send");
                    }else {
                        Utils.Toast(this,"An error has occoured");
                    }
                }
            }else if (responseCode==40)
            {
                progressDialog.dismiss();
                // A status_message other than "OK" undoes the friend flag set by the click.
                if(jsonObject.getString("status_message").equals("OK")) {
                    activityProfileBinding.addFriend.setVisibility(View.GONE);
                    Toast.makeText(this,"Friendship accepted",Toast.LENGTH_LONG).show();
                }else {
                    user.setFriend(false);
                }
            }else if (responseCode==50)
            {
                // On status 200 the state goes back to 1, so the next click sends a new request.
                // The dialog is dismissed on both outcomes.
                if (jsonObject.getInt("status")==200) {
                    activityProfileBinding.statusPedido.setText("Add");
                    user.setYourRequest(false);
                    user.setFriendShipState(1);
                }else {
                    Utils.Toast(this,"An error has occoured");
                }
                progressDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
            // An empty or malformed reply to a friend request closes its dialog and shows the
            // error; a failed accept leaves the user not a friend.
            if(responseCode!=10){
                if(responseCode==40) user.setFriend(false);
                progressDialog.dismiss();
                Utils.Toast(this,"An error has occoured");
            }
        }
    }

    /**
     * Builds the two tab pages on demand: index 0 is the profile fragment, 1 is the posts
     * fragment, and any other index falls back to the profile fragment.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter
    {

        ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment=null;
            switch (i) {
                case 0:
                    fragment=new FragmentOtuUserProfile();
                    break;
                case 1:
                    fragment=new FragmentOtuUserFeeds();
                    break;
                default:
                    fragment=new FragmentOtuUserProfile();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Equals the number of tab titles, two, which keeps the pages in step with the custom
            // tab views.
            return nometab.length;
        }

    }
}
