/*
 * Feeds a list of mod entries into a RecyclerView, showing each entry's title and an image loaded
 * by Picasso. Tapping a row opens the detail activity with that row's position. Clicks are counted
 * in a static counter shared by every adapter instance. Every other click shows an interstitial
 * first if one is loaded, and the detail screen then opens once the ad closes or fails to load.
 * The mod list is also static, so the most recently constructed adapter decides the list that
 * every instance reads.
 */
package app.modlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.calbetra.dragons_mods.DragonModFuckedAct;
import com.calbetra.dragons_mods.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ModListAdapter extends RecyclerView.Adapter
{
    /**
     * Alternates between 0 and 1. A click at 0 opens directly and sets it to 1, and a click at 1
     * resets it to 0 and takes the ad path. For example, clicks one, two and three go direct, ad,
     * direct.
     */
    public static int clickCount;
    public static List<ModItem> mods;
    /**
     * Starts the detail activity and, on the ad path, is cast to Activity for Appodeal.show, so it
     * has to be an Activity.
     */
    public Context context;
    
    public class ModViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView image;
        public TextView name;
        public LinearLayout container;
        
        public ModViewHolder(View itemView)
        {
            super(itemView);
            // These ids come from the dragonmlists row layout inflated in onCreateViewHolder.
            name = itemView.findViewById(R.id.itemName);
            image = itemView.findViewById(R.id.itemImage);
            container = itemView.findViewById(R.id.itemCountainer);

        }
    }


    public ModListAdapter(List<ModItem> modList, Context context)
    {
        // Assigns the static list, so every existing adapter instance now reads this list too.
        this.mods = modList;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return mods.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if (holder instanceof ModViewHolder)
        {
            ModItem item = mods.get(position);
            final ModViewHolder userViewholder = (ModViewHolder) holder;
            userViewholder.name.setText(item.title);
            // Picasso loads the image asynchronously; the null callback means no success or error
            // handling.
            Picasso.get().load(item.imageUrl).into(userViewholder.image, null);
            userViewholder.container.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view)
                    {
                        final Intent intent = new Intent(context, DragonModFuckedAct.class);
                        // The detail activity receives the row index as an int extra under the key
                        // position.
                        intent.putExtra("position", position);
                        // every second click shows an interstitial before opening the mod
                        if (clickCount == 1)
                        {
                            // The reset happens whether or not an ad is ready, so the following
                            // click always opens directly.
                            clickCount = 0;
                            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL))
                            {
                                Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
                                // These global callbacks replace any set by other listeners. The
                                // screen opens only on the closed or failed-to-load events.
                                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

                                        @Override
                                        public void onInterstitialLoaded(boolean p1)
                                        {
                                        }

                                        @Override
                                        public void onInterstitialFailedToLoad()
                                        {
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void onInterstitialShown()
                                        {
                                        }

                                        @Override
                                        public void onInterstitialClicked()
                                        {
                                        }

                                        @Override
                                        public void onInterstitialClosed()
                                        {
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void onInterstitialExpired()
                                        {
                                        }

                                        @Override
                                        public void onInterstitialShowFailed()
                                        {
                                        }

                                    });
                            }
                            else
                            {
                            	// No ad is ready, so the screen opens immediately, with the
                            	// counter already reset.
                            	context.startActivity(intent);

                            }
                        }
                        else
                        {   
                                context.startActivity(intent);
                            // The counter is raised after starting the activity, so the next click
                            // takes the ad path.
                            clickCount++;

                        }

                    }
                });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        return new ModViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dragonmlists, parent, false));
    }

}
