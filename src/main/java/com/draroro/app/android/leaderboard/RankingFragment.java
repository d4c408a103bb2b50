/*
 * Shows one leaderboard as a list, filtered to the single source that each subclass names through
 * getSource. onViewCreated attaches an adapter over the shared ranking list, then asks the remote
 * leaderboard source for every entry. The load callback refills ranking, refreshes the adapter and
 * toggles the empty text. Because the adapter reads ranking directly, the list must change only
 * together with notifyDataSetChanged.
 */
package com.draroro.app.android.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.app.android.loyalty.R;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoard;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoardDataSource;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoardRemoteDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A leaderboard page: the entries of GET /leaderboard whose source is this page's, by rank.
 */
public abstract class RankingFragment extends Fragment {
    private final List<LeaderBoard> ranking = new ArrayList<>();

    /** The leaderboard source this page shows, e.g. "overall". */
    protected abstract String getSource();

    /**
     * Puts both strings in a new arguments bundle and returns the same fragment, so each
     * subclass's newInstance is a single line.
     */
    protected static <T extends RankingFragment> T withArguments(T fragment, String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        final RecyclerView list = view.findViewById(R.id.rv_ranking);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached while ranking is still empty, so the list shows nothing until
        // the callback fills it.
        list.setAdapter(new RankingAdapter());
        LeaderBoardRemoteDataSource.getInstance().getLeaderBoardData(new LeaderBoardDataSource.LoadLeaderBoardDatumCallback() {
            @Override
            public void onLeaderBoardsLoaded(List<LeaderBoard> leaderBoardList) {
                ranking.clear();
                for (LeaderBoard entry : leaderBoardList) {
                    // Matching ignores case, so an entry whose source is "Overall" lands on the
                    // "overall" page. An entry with a null source matches no page.
                    if (getSource().equalsIgnoreCase(entry.getSource())) {
                        ranking.add(entry);
                    }
                }
                list.getAdapter().notifyDataSetChanged();
                view.findViewById(R.id.tv_no_ranking).setVisibility(ranking.isEmpty() ? View.VISIBLE : View.GONE);
            }

            // On failure nothing changes: the list and the empty text keep whatever state they
            // already had.
            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    private class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LeaderBoard entry = ranking.get(position);
            // The name falls back step by step. With no first name, the e-mail is shown. A first
            // name without a last name is shown alone. First "A" with last "B" gives "A B". Points
            // of 120 are shown as "120 CP".
            String name = entry.getFirstName() == null ? entry.getEmail()
                    : entry.getLastName() == null ? entry.getFirstName() : entry.getFirstName() + " " + entry.getLastName();
            ((TextView) holder.itemView.findViewById(R.id.tv_rank)).setText(String.valueOf(entry.getRank()));
            ((TextView) holder.itemView.findViewById(R.id.tv_ranking_name)).setText(name);
            ((TextView) holder.itemView.findViewById(R.id.tv_ranking_points)).setText(entry.getLoyaltyPoints() + " CP");
        }

        @Override
        public int getItemCount() {
            return ranking.size();
        }
    }
}
