/*
 * Fills the layout's recyclerView with one row per entry once the base onCreate has set the
 * layout. The adapter asks the subclass for the count, icon and title when it binds a row, and it
 * sends each tap back to onEntryClick. The row positions are the subclass's entry positions.
 */
package com.ixlerel.dev465971.app691305;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A screen whose layout holds a list (R.id.recyclerView) of entries, each an icon and a title.
 * Subclasses give the entries and answer a tap on one.
 */
public abstract class AndromoRecyclerActivity extends AndromoActivity {

	protected abstract int getEntryCount();

	/** String resource of the entry's title. */
	protected abstract int getEntryTitle(int position);

	/** Drawable resource of the entry's icon. */
	protected abstract int getEntryIcon(int position);

	protected abstract void onEntryClick(int position);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list can only be found after super.onCreate, because applyLayout there sets the
		// content view that holds it.
		RecyclerView list = (RecyclerView) findViewById(R.id.recyclerView);
		list.setLayoutManager(new LinearLayoutManager(this));
		// Rows are spaced 8dp apart. The dashboard test traces this at density 1.5 to 6px on each
		// side of a row.
		list.addItemDecoration(new SpacingDecoration(this, 8f));
		list.setAdapter(new EntryAdapter());
	}

	static final class EntryHolder extends RecyclerView.ViewHolder {
		final TintableImageView icon;
		final TextView title;

		EntryHolder(View view) {
			super(view);
			icon = (TintableImageView) view.findViewById(R.id.entryIcon);
			title = (TextView) view.findViewById(R.id.entryTitle);
		}
	}

	final class EntryAdapter extends RecyclerView.Adapter<EntryHolder> {
		@Override
		public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new EntryHolder(getLayoutInflater().inflate(R.layout.dashboard_entry, parent, false));
		}

		@Override
		public void onBindViewHolder(final EntryHolder holder, int position) {
			holder.icon.setImageResource(getEntryIcon(position));
			holder.title.setText(getEntryTitle(position));
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getAdapterPosition gives the row's position at the moment of the tap, not
					// the position captured when the row was bound.
					onEntryClick(holder.getAdapterPosition());
				}
			});
		}

		@Override
		public int getItemCount() {
			return getEntryCount();
		}
	}
}
