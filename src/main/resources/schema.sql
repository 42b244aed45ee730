create table media_video (
    wid varchar(64) primary key,
    video_path varchar(255),
    snapshot_path varchar(255)
);
