RUNSCRIPT FROM 'classpath:fusiontables.sql';
MERGE INTO Receivers VALUES
('Ana', 'Lincoln Elementary', '4', 'ana@example.org', 'Math Workbook,Charlotte''s Web', 'Pencils,Notebook');
