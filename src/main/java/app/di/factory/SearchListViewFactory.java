/*
 * Exposes the BookDetailView held by SearchListModule, reading getView() on every get() and
 * refusing null.
 */
package app.di.factory;

import app.mvp.contract.BookDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchListViewFactory implements Factory<BookDetailView> {
    public final SearchListModule module;

    public SearchListViewFactory(SearchListModule searchListModule) {
        this.module = searchListModule;
    }

    public static SearchListViewFactory create(SearchListModule searchListModule) {
        return new SearchListViewFactory(searchListModule);
    }

    public static BookDetailView provideSearchListView(SearchListModule searchListModule) {
        // A null view throws NullPointerException with this message, so a SearchListModule without
        // a view fails when it is injected instead of passing null downstream.
        return (BookDetailView) Preconditions.checkNotNull(searchListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public BookDetailView get() {
        return provideSearchListView(this.module);
    }
}
