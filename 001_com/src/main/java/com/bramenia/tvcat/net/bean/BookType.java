package com.bramenia.tvcat.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import android.text.TextUtils;

import com.bramenia.eprendre.base.utils.Book;

import java.util.ArrayList;
import java.util.List;

public class BookType implements MultiItemEntity {
    public static int UI_TYPE_1 = 0;
    public static int UI_TYPE_2 = 1;
    private int type;
    private Book book;

    public BookType(int type, Book book) {
        this.type = type;
        this.book = book;
    }

    /**
     * Every item gets one shared type, chosen from the first book's intro: a null or empty intro
     * gives UI_TYPE_1, otherwise UI_TYPE_2. The list must not be empty, since get(0) throws on an
     * empty list.
     */
    public static List<BookType> getBookType(List<Book> bookList) {
        List<BookType> typeBooks = new ArrayList<>();
        int type = UI_TYPE_1;
        if(!TextUtils.isEmpty(bookList.get(0).getIntro())) {
            type = UI_TYPE_2;
        }
        for (int i = 0; i < bookList.size(); i++) {
            typeBooks.add(new BookType(type, bookList.get(i)));
        }
        return typeBooks;
    }

    public Book getBook() {
        return book;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setType(int type) {
        this.type = type;
    }
}
